// Stand-in for camera-camera2's Camera2CameraControlImpl.CaptureResultListener (CameraX is not served): told of each
// capture result; true means the listener is done and can be removed.
package app.core;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultObserver {
    boolean onCaptureResult(TotalCaptureResult totalCaptureResult);
}
