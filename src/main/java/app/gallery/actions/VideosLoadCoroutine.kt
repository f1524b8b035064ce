/*
 * Collects the fragment's callback load flow, giving each value to a new PlayVideoLoadContinuation
 * and cancelling stale handling.
 */
package app.gallery.actions

import kotlinx.coroutines.flow.collectLatest
import timewarp.timewarpscan.facescanner.ui.saved.PlayVideoFragment

suspend fun VideosLoadCoroutine(fragment: PlayVideoFragment) {
    fragment.callback.load().collectLatest { PlayVideoLoadContinuation(fragment, null).invoke(it, null) }
}
