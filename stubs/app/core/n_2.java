// Stand-in name: R8's short name for camera-camera2's Camera2CameraControlImpl (CameraX is not served): the capture
// result listeners it feeds, its interop control (f0), the session-update count and the check FocusChecker calls.
package app.core;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    public final y.c_2 f0 = new y.c_2();
    public final List<m_2> captureResultListeners = new ArrayList<>();
    public long sessionUpdateId;

    // Adds a listener for the capture results of the repeating session.
    public final void a(m_2 listener) {
        captureResultListeners.add(listener);
    }

    // Rebuilds the session settings; requests sent after this carry the next session-update id.
    public final void o() {
        sessionUpdateId++;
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
