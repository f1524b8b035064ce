// Stand-in for CameraX androidx.camera.core.ImageCapture (camera-core; not served here): takePicture hands over
// the camera's current frame as a JPEG image.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import androidx.annotation.NonNull;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_CAMERA_CLOSED = 3;

    public abstract static class OnImageCapturedCallback {
        /** The image must be closed. */
        public void onCaptureSuccess(@NonNull ImageProxy image) {
            image.close();
        }

        public void onError(@NonNull ImageCaptureException exception) {
        }
    }

    ImageCapture() {
    }

    public void takePicture(@NonNull Executor executor, @NonNull OnImageCapturedCallback callback) {
        SimulatedCamera bound = camera;
        Bitmap frame = bound == null ? null : bound.currentFrame();
        if (frame == null) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException(ERROR_CAMERA_CLOSED, "No running camera", null)));
        } else {
            // The picture is the camera's last preview frame encoded as JPEG, not a fresh still
            // capture as in CameraX.
            ImageProxy image = new FrameProxy(frame, ImageFormat.JPEG, System.nanoTime(), closed -> { });
            executor.execute(() -> callback.onCaptureSuccess(image));
        }
    }

    public static final class Builder {
        @NonNull
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
