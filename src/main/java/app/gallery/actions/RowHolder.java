package app.gallery.actions;

import b5.w1_2;
import camera.CameraHelper;

/**
 * Holder whose item view is the CameraHelper's root layout.
 */
public final class RowHolder extends w1_2 {
    public final CameraHelper item;

    public RowHolder(CameraHelper item) {
        super(item.getRootLayout());
        this.item = item;
    }
}
