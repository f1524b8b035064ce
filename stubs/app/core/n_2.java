// Stand-in name: R8's short name for camera-camera2's Camera2CameraControlImpl (CameraX is not served); only the
// session-update check that FocusChecker calls.
package app.core;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class n_2 {
    private n_2() {
    }

    // True once a result comes from a request tagged with a session update at or after sessionUpdateId.
    public static boolean h(TotalCaptureResult result, long sessionUpdateId) {
        CaptureRequest request = result.getRequest();
        if (request == null || !(request.getTag() instanceof b0.p1_2)) {
            return false;
        }
        Object updateId = ((b0.p1_2) request.getTag()).a.get("CameraControlSessionUpdateId");
        return updateId instanceof Long && (Long) updateId >= sessionUpdateId;
    }
}
