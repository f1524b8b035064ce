package imagestate;

/**
 * What the saved-images grid and the image viewer show: a status while nothing is loaded
 * ({@link ImageLoadStatus}), the loaded pictures ({@link ImageLoadSuccess}) or none found
 * ({@link ImageLoadError}).
 */
public interface ImageLoadState {
}
