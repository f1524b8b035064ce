// Stand-in for CameraX camera2 session state-callback statics (u.b_2): a tells the callback that a surface is prepared.
package u;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class b_2 {
    private b_2() {
    }

    public static void a(Object stateCallback, CameraCaptureSession session, Surface surface) {
        if (stateCallback instanceof CameraCaptureSession.StateCallback) {
            ((CameraCaptureSession.StateCallback) stateCallback).onSurfacePrepared(session, surface);
        }
    }
}
