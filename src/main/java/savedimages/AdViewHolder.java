package savedimages;

import b5.w1_2;

import camera.CameraHelper;

/**
 * Holds the native ad row; its binding holds the ad container.
 */
public final class AdViewHolder extends w1_2 {
    public final CameraHelper binding;

    public AdViewHolder(CameraHelper binding) {
        super(binding.getRootLayout());
        this.binding = binding;
    }
}
