/*
 * Passes each value from the repository's load flow to a new VideosStateUpdater, cancelling
 * unfinished updates on newer values.
 */
package app.gallery.actions

import kotlinx.coroutines.flow.collectLatest
import timewarp.timewarpscan.facescanner.ui.saved.VideosViewModel

suspend fun VideosModelCoroutine(model: VideosViewModel) {
    model.videosRepository.load().collectLatest { VideosStateUpdater(model, null).invoke(it, null) }
}
