/*
 * Holds a native ad settings record with a root view, position, variant, ad ID, and call-to-action
 * colors and roundness that default when omitted.
 */
package timewarp.timewarpscan.facescanner.ads

import android.view.View
import androidx.annotation.Keep

class NativeAdsHelper {

    @Keep
    data class NativeADConfig @JvmOverloads constructor(
        val rootView: View,
        val adViewPosition: Int,
        val adVariant: String,
        val adID: String,
        val ctaColor: String = "#D39800",
        val ctaTextColor: String = "#FFFFFF",
        val ctaRoundness: Float = 0.5f
    )

}
