// Stand-in name: R8's short name for camera-camera2's Camera2CameraControlImpl.CaptureResultListener (CameraX is not
// served), as FocusChecker implements it.
package app.core;

import android.hardware.camera2.TotalCaptureResult;

public interface m_2 {
    boolean a(TotalCaptureResult result);
}
