/*
 * Counts a shared counter down once per second, passing each remaining value to the tick callback
 * and marking the view model ready while counting. It then sends -1 and clears the ready flag and
 * frame count. The class wraps this loop as a suspend block for launching in a scope.
 */
package app.camera.callbacks

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragmentViewModel

suspend fun cameraCountdownLoop(counter: Ref.IntRef, onTick: (Int) -> Unit, viewModel: CameraFragmentViewModel) {
    // A start value of 3 gives ticks 3, 2 and 1 over about three seconds, then -1; a start of 0 or
    // less goes straight to -1.
    while (counter.element > 0) {
        onTick(counter.element)
        counter.element--
        viewModel.isCameraReady = true
        viewModel.frameCount += 1
        delay(1000)
    }
    // -1 tells the callback the countdown is over.
    onTick(-1)
    viewModel.isCameraReady = false
    viewModel.frameCount = 0
}

/** The countdown above as a coroutine block that the shutter launches in the view model's scope. */
class CameraCountdownLoop(
    private val counter: Ref.IntRef,
    private val onTick: (Int) -> Any?,
    private val viewModel: CameraFragmentViewModel,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        cameraCountdownLoop(counter, { onTick(it) }, viewModel)
}
