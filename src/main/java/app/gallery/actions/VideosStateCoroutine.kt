package app.gallery.actions

import kotlinx.coroutines.flow.collectLatest

suspend fun VideosStateCoroutine(fragment: SavedVideosFragment) {
    // collectLatest cancels handling of the previous state when a new one arrives.
    fragment.viewModel.videosState.collectLatest(VideosStateUpdater(fragment, null))
}
