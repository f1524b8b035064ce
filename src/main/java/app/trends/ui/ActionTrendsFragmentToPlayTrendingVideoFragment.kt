/*
 * Navigation directions from the trends screen to the trending-video player, carrying the chosen
 * video and the setupWithoutInterAd flag. Each read of arguments builds a new Bundle under the
 * keys "video" and "setupWithoutInterAd", and that read throws if the video class is neither
 * Parcelable nor Serializable.
 */
package app.trends.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import timewarp.timewarpscan.facescanner.R
import timewarp.timewarpscan.facescanner.ui.trends.TrendingVideo

data class ActionTrendsFragmentToPlayTrendingVideoFragment(
    val video: TrendingVideo,
    val setupWithoutInterAd: Boolean
) : NavDirections {
    override val actionId = R.id.action_trendsFragment_to_playTrendingVideoFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable and must be read back that way.
        if (Parcelable::class.java.isAssignableFrom(TrendingVideo::class.java)) {
            result.putParcelable("video", this.video as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrendingVideo::class.java)) {
            result.putSerializable("video", this.video as Serializable)
        } else {
            throw UnsupportedOperationException(TrendingVideo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("setupWithoutInterAd", this.setupWithoutInterAd)
        return result
    }

}
