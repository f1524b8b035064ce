// Stand-in for CameraX camera2's ZoomControl.ZoomImpl (camera-camera2; not served here), which CameraHelper kind 2
// (the crop-region zoom) implements.
package zoom

import android.hardware.camera2.TotalCaptureResult
import config.RequestOptionsBuilder

interface ZoomHandler {
    fun onCaptureCompleted(totalCaptureResult: TotalCaptureResult) {}
    fun getMaxZoom(): Float = 1.0f
    fun getMinZoom(): Float = 1.0f
    fun applyCropRegion(builder: RequestOptionsBuilder) {}
    fun cancel() {}
}
