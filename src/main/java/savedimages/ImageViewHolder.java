package savedimages;

import b5.w1_2;

import camera.CameraHelper;

/**
 * Holds an image row; the listeners act on the adapter kept here.
 */
public final class ImageViewHolder extends w1_2 {
    public final SavedImagesAdapter adapter;
    public final CameraHelper binding;

    public ImageViewHolder(SavedImagesAdapter adapter, CameraHelper binding) {
        super(binding.getRootLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
