/*
 * Runs ImagesLoadCoroutine for the view model on the IO dispatcher, suspending the caller until
 * that block returns.
 */
package app.savedimages

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageViewModel

suspend fun viewModelCollector(viewModel: SavedImageViewModel) {
    withContext(Dispatchers.IO) {
        ImagesLoadCoroutine(viewModel, null).invoke(this, null)
    }
}
