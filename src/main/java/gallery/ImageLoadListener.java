/*
 * Glide listener that only logs: type 0 logs under the "ImagePagerAdapter" tag and any other value
 * under "Extension". Both callbacks return false, so Glide still does its normal target handling
 * after logging.
 */
package gallery;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final int type;

    public ImageLoadListener(int n) { this.type = n; }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Logs the exception's list of causes, or null when Glide passes no exception.
        Log.d(
                type != 0 ? "Extension" : "ImagePagerAdapter",
                "onLoadFailed: " + (glideException != null ? glideException.getCauses() : null)
        );
        return false;
    }

    public final void onImageLoaded() {
        Log.d(
                type != 0 ? "Extension" : "ImagePagerAdapter",
                "onResourceReady: image loaded"
        );
    }

    @Override
    public final boolean onResourceReady(Drawable o, Object o2, Target<Drawable> target, DataSource dataSource, boolean z) {
        // The switch has only a default branch, so every type logs the same success message.
        switch (type) {
            default: Drawable drawable = o; onImageLoaded(); break;
        }
        return false;
    }
}
