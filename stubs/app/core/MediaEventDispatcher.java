// Stand-in for media3 MediaSourceEventListener.EventDispatcher as DispatchRunnable 17 reads it: the window index and period id the events are about.
package app.core;

public final class MediaEventDispatcher {
    public final int windowIndex;
    public final Object mediaPeriodId;

    public MediaEventDispatcher(int windowIndex, Object mediaPeriodId) {
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
