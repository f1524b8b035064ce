package tasks;

import app.ads.NativeAdHelper;

/** Posted tasks, by kind. 21: after a native-ad impression, load the next ad. 24: hide a trending player's play/pause icon. */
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
            case 24:
                views.TextViewUtils.hide(((app.trends.ui.TrendingVideoViewHolder2) target).binding.playPause);
                return;
            default:
        }
    }
}
