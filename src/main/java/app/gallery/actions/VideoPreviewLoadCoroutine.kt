/*
 * Collects the view model's preview state, giving each value to a new
 * VideoPreviewVisibilityContinuation. collectLatest cancels unfinished handling when a newer value
 * arrives.
 */
package app.gallery.actions

import kotlinx.coroutines.flow.collectLatest
import timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewFragment
import timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewViewModel

suspend fun VideoPreviewLoadCoroutine(fragment: VideoPreviewFragment) {
    (fragment.viewModel.value as VideoPreviewViewModel)._previewState.collectLatest { VideoPreviewVisibilityContinuation(fragment, null).invoke(it, null) }
}
