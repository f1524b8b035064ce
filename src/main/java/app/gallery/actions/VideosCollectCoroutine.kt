/*
 * Runs the video load collection only while the fragment's view is started, cancelling it on stop
 * and restarting it on the next start.
 */
package app.gallery.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import timewarp.timewarpscan.facescanner.ui.saved.PlayVideoFragment

suspend fun VideosCollectCoroutine(fragment: PlayVideoFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        VideosLoadCoroutine(fragment)
    }
}
