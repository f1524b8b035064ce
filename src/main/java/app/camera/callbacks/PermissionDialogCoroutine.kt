package app.camera.callbacks

import timewarp.timewarpscan.facescanner.ui.camera.CameraPermDialogViewModel

/**
 * The caller stays suspended until events accepts message.
 */
suspend fun permissionDialogCoroutine(viewModel: CameraPermDialogViewModel, message: String) {
    viewModel.events.emit(message)
}
