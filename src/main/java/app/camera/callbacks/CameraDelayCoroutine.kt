package app.camera.callbacks

import androidx.camera.extensions.internal.sessionprocessor.d_2
import kotlinx.coroutines.delay
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragment

suspend fun CameraFragment.cameraDelayCoroutine() {
    // Cancelling during this 200 ms wait skips the d_2.z0 call.
    delay(200)
    d_2.z0(this, CameraFragmentAction(this, 1))
}
