/*
 * After a two-second delay, pauses the adapter's first player when that slot is non-null, passes
 * the swipe guide animation and the dim overlay to TextViewUtils.show, then calls markSeen with
 * "SHOW_SWIPE_GUIDE".
 */
package app.trends.ui

import androidx.camera.extensions.internal.sessionprocessor.d_2
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.delay
import timewarp.timewarpscan.facescanner.ui.trends.PlayTrendingVideoFragment
import views.TextViewUtils

suspend fun PlayTrendingVideoFragment.showSwipeGuide() {
    delay(2_000)
    val player: ExoPlayer? = getAdapter().players[0] as ExoPlayer?
    if (player != null) {
        player.pause()
    }
    TextViewUtils.show(getBinding().swipeUpGuideAnim)
    TextViewUtils.show(getBinding().dimmedView)
    d_2.q0(this).markSeen("SHOW_SWIPE_GUIDE")
}
