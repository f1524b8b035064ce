package savedvideos;

/**
 * What the video preview pager's adapter hands its taps to (also called
 * VideoLargePreviewItemEventHandler and PreviewHandler); VideoPreviewFragment implements it.
 */
public interface VideoPreviewCallbacks {
}
