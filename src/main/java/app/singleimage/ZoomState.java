package app.singleimage;

/** What the zoomable image view is doing: nothing, a drag, a pinch, a fling or a double-tap zoom. */
public enum ZoomState {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
