package app.gallery.actions

import timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewFragment

suspend fun VideoPreviewCollectCoroutine(fragment: VideoPreviewFragment) {
    // Collection is scoped to the view lifecycle owner, not to the fragment itself.
    fragment.viewLifecycleOwner.runOnLifecycle {
        VideoPreviewLoadCoroutine(fragment)
    }
}
