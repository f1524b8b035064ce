// Stand-in for CameraX androidx.camera.core.ImageProxy (camera-core; not served here): one camera frame.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.media.Image;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImageProxy extends AutoCloseable {
    /** Gives the frame back to the camera; an analyzer gets its next frame only after this. */
    @Override
    void close();

    int getWidth();

    int getHeight();

    /** android.graphics.ImageFormat / PixelFormat constant. */
    int getFormat();

    @NonNull
    ImageInfo getImageInfo();

    /** The frame as an android.media.Image (YUV_420_888: a Y plane, then V and U interleaved as in NV21). */
    @ExperimentalGetImage
    @Nullable
    Image getImage();

    /** A new mutable ARGB_8888 copy of the frame. */
    @NonNull
    Bitmap toBitmap();
}
