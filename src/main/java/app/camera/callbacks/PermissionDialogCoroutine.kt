/*
 * Sends a message into the view model's events flow from within a coroutine, because emit must
 * suspend; the class wraps that emit as a block for launching.
 */
package app.camera.callbacks

import timewarp.timewarpscan.facescanner.ui.camera.CameraPermDialogViewModel

suspend fun permissionDialogCoroutine(viewModel: CameraPermDialogViewModel, message: String) {
    viewModel.events.emit(message)
}

/** The emit above as a coroutine block that the view model launches. */
class PermissionDialogCoroutine(
    private val viewModel: CameraPermDialogViewModel,
    private val message: String,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the block just forwards the stored view model and message.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = permissionDialogCoroutine(viewModel, message)
}
