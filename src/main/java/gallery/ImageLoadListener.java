package gallery;

import android.graphics.drawable.Drawable;
import android.util.Log;

import imageerrors.ImageLoadException;

import imagerequest.ImageRequestListener;

import imagesources.ImageDataSource;

import imagetargets.ImageTarget;

public final class ImageLoadListener implements ImageRequestListener {
    public final int type;

    public ImageLoadListener(int n) { this.type = n; }

    @Override
    public final void onLoadFailed(ImageLoadException glideException) {
        Log.d(
                type != 0 ? "Extension" : "ImagePagerAdapter",
                "onLoadFailed: " + (glideException != null ? glideException.causes : null)
        );
    }

    public final void onImageLoaded() {
        Log.d(
                type != 0 ? "Extension" : "ImagePagerAdapter",
                "onResourceReady: image loaded"
        );
    }

    @Override
    public final void onResourceReady(Object o, Object o2, ImageTarget target, ImageDataSource dataSource, boolean z) {
        switch (type) {
            default: Drawable drawable = (Drawable) o; onImageLoaded(); break;
        }
    }
}
