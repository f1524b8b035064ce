package tasks;

import app.ads.NativeAdHelper;

/** Posted tasks, by kind. 21: after a native-ad impression, load the next ad. */
public final class IndexedRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 21:
                ((NativeAdHelper) target).loadAd();
                return;
            default:
        }
    }
}
