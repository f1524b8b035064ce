// Stand-in for CameraX androidx.camera.core.UseCase (camera-core; not served here): what can be bound to a
// camera. The stand-in camera (SimulatedCamera) attaches it and hands it each frame.
package androidx.camera.core;

import android.graphics.Bitmap;

public abstract class UseCase {
    /** The camera this use case is bound to, or null. */
    volatile SimulatedCamera camera;

    UseCase() {
    }

    /** Called on the main thread once bound. */
    void onAttached() {
    }

    /** Called on the camera's frame thread with a new frame, which nobody changes afterwards. */
    void onFrame(Bitmap frame, long timestamp) {
    }
}
