package imagestate;

/** Nothing asked yet, or the pictures are being listed. */
public enum ImageLoadStatus implements ImageLoadState {
    IDLE,
    FETCHING
}
