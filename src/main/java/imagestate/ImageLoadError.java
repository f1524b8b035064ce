package imagestate;

/** No saved picture was found; the message is shown to the user. */
public final class ImageLoadError implements ImageLoadState {
    public final String message;

    public ImageLoadError(String message) {
        this.message = message;
    }
}
