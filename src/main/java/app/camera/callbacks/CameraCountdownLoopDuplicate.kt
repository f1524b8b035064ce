/*
 * Repeats the same once-per-second countdown: each remaining value goes to the tick callback while
 * the view model is flagged ready, then -1 is sent and both flag and frame count reset.
 */
package app.camera.callbacks

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragmentViewModel

suspend fun cameraCountdownLoopDuplicate(counter: Ref.IntRef, onTick: (Int) -> Unit, viewModel: CameraFragmentViewModel) {
    while (counter.element > 0) {
        onTick(counter.element)
        counter.element--
        viewModel.isCameraReady = true
        viewModel.frameCount += 1
        delay(1000)
    }
    onTick(-1)
    viewModel.isCameraReady = false
    viewModel.frameCount = 0
}
