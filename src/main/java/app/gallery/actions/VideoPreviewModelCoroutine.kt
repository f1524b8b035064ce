/*
 * Passes each value from the repository's load flow to a new VideoPreviewSetVideosContinuation,
 * dropping unfinished work when newer values arrive.
 */
package app.gallery.actions

import kotlinx.coroutines.flow.collectLatest
import timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewViewModel

suspend fun VideoPreviewModelCoroutine(model: VideoPreviewViewModel) {
    model.videosRepository.load().collectLatest { VideoPreviewSetVideosContinuation(model, null).invoke(it, null) }
}
