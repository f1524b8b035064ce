// Stand-in for CameraX androidx.camera.core.Preview (camera-core; not served here): shows the camera's
// frames on the surface provider's view (androidx.camera.view.PreviewView).
package androidx.camera.core;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preview extends UseCase {

    public interface SurfaceProvider {
        void onSurfaceRequested(@NonNull SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;
    private volatile SurfaceRequest request;

    Preview() {
    }

    /** Call on the main thread; null stops showing frames. */
    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        request = null;
        onAttached();
    }

    @Override
    void onAttached() {
        if (surfaceProvider != null && camera != null) {
            SurfaceRequest newRequest = new SurfaceRequest();
            surfaceProvider.onSurfaceRequested(newRequest);
            request = newRequest;
        }
    }

    @Override
    void onFrame(Bitmap frame, long timestamp) {
        SurfaceRequest current = request;
        if (current != null) {
            current.deliver(frame);
        }
    }

    public static final class Builder {
        @NonNull
        public Preview build() {
            return new Preview();
        }
    }
}
