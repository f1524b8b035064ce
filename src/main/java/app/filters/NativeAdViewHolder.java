/*
 * Wraps an inflated native ad row, using its root as the item view and keeping the binding for
 * FilterAdapter to fill.
 */
package app.filters;

import holders.BaseViewHolder;

import camera.CameraHelper;

public final class NativeAdViewHolder extends BaseViewHolder {
    public final CameraHelper binding;

    public NativeAdViewHolder(CameraHelper cameraHelper) {
        super(cameraHelper.getRootLayout());
        this.binding = cameraHelper;
    }
}
