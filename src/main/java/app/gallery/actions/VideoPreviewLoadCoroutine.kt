package app.gallery.actions

import kotlinx.coroutines.flow.collectLatest
import timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewFragment

suspend fun VideoPreviewLoadCoroutine(fragment: VideoPreviewFragment) {
    // collectLatest cancels handling of the previous state when a new one arrives.
    fragment.viewModel.previewState.collectLatest(VideoPreviewVisibilityContinuation(fragment, null))
}
