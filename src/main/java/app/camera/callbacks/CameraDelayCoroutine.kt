/*
 * Waits 200 ms, then passes the fragment and a new CaptureActionHandler built with 1 to d_2.z0;
 * the class wraps this as a suspend block.
 */
package app.camera.callbacks

import androidx.camera.extensions.internal.sessionprocessor.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragment
import kotlin.coroutines.Continuation

suspend fun CameraFragment.cameraDelayCoroutine() {
    // delay can be cancelled, so cancelling the scope during the wait skips the call below.
    delay(200)
    d_2.z0(this, CaptureActionHandler(this, 1))
}

/** The wait above as a coroutine block that the thumbnail click launches. */
class CameraDelayCoroutine(private val fragment: CameraFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.cameraDelayCoroutine()
}
