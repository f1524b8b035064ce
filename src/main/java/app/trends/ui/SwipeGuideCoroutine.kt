package app.trends.ui

import androidx.camera.extensions.internal.sessionprocessor.d_2
import c0.show
import kotlinx.coroutines.delay
import o2.AbstractPlayer
import timewarp.timewarpscan.facescanner.ui.trends.PlayTrendingVideoFragment
import v2.VideoPlayer

suspend fun PlayTrendingVideoFragment.showSwipeGuide() {
    // If the coroutine is cancelled during this delay, nothing is paused, shown or marked seen.
    delay(2_000)
    // Only the player in slot 0 is paused; an empty slot is skipped.
    val player: VideoPlayer? = adapter.players[0]
    if (player != null) {
        (player as AbstractPlayer).pause()
    }
    binding.swipeUpGuideAnim.show()
    binding.dimmedView.show()
    d_2.q0(this).markSeen("SHOW_SWIPE_GUIDE")
}
