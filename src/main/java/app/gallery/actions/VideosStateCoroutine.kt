/*
 * Collects pagedVideos into a new SavedVideosStateCollector, cancelling stale handling on each new
 * value.
 */
package app.gallery.actions

import kotlinx.coroutines.flow.collectLatest

suspend fun VideosStateCoroutine(fragment: PlayVideoFragmentEntryPoint) {
    fragment.viewModel.value.pagedVideos.collectLatest { SavedVideosStateCollector(fragment, null).invoke(it, null) }
}
