package app.camera.callbacks

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragmentViewModel

/**
 * Ticks once a second, then sends -1. For example, counter 3 gives 3, 2, 1, -1, and counter 0
 * gives only -1.
 */
suspend fun cameraCountdownLoop(counter: Ref.IntRef, onTick: (Int) -> Unit, viewModel: CameraFragmentViewModel) {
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
