package app.gallery.actions

import timewarp.timewarpscan.facescanner.ui.saved.PlayVideoFragment

suspend fun VideosCollectCoroutine(fragment: PlayVideoFragment) {
    // Collection is scoped to the view lifecycle owner, not to the fragment itself.
    fragment.viewLifecycleOwner.runOnLifecycle {
        VideosLoadCoroutine(fragment)
    }
}
