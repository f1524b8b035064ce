/*
 * Requests native ads and renders one into a configured layout. loadAd builds an AdLoader that
 * passes loaded ads to MultiModeDispatcher(7) and load events to NativeAdListener, using isLoading
 * and loadStartedAt to drop overlapping requests for up to 30 seconds. populateAdView stores the
 * ad in the shared nativeAd field and stops early through d_2.O when d_2.a0 is false, the variant
 * is "0" or the user is premium. Otherwise it sizes the section by variant, inflates a layout,
 * fills headline, body, media, call to action and icon, and swaps the result into
 * native_ad_container. All state lives in the companion, so every helper instance shares it.
 */
package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import timewarp.timewarpscan.facescanner.R
import timewarp.timewarpscan.facescanner.ads.NativeAdsHelper.NativeADConfig
import app.dispatch.MultiModeDispatcher
import views.TextViewUtils
import logging.AppLogger
import config.AppConfig

class NativeAdHelper(val context: Context) {

    companion object {
        /**
         * Holds the most recently populated ad; it is set at the start of populateAdView, before
         * any early return.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var nativeAd: NativeAd? = null

        @JvmField
        var lastAdKey: String? = null

        /**
         * Blocks overlapping requests. loadAd only ever sets this to true; a load with no answer
         * after LOAD_TIMEOUT_MS no longer blocks.
         */
        @JvmField
        var isLoading = false

        /**
         * SystemClock.elapsedRealtime at the last accepted load, so the timeout is not affected by
         * wall-clock changes.
         */
        @JvmField
        var loadStartedAt = 0L

        /**
         * Example: a load started at 100,000 ms blocks others until 130,000 ms; after that a new
         * request goes through even if isLoading is still true.
         */
        const val LOAD_TIMEOUT_MS = 30_000L

        /** The one view the current ad is bound to. */
        private var boundAd: NativeAd? = null
        /**
         * Together with boundAd, this lets populateAdView detach the previous view when the same
         * ad object is populated again.
         */
        private var boundAdView: NativeAdView? = null

        @JvmStatic
        fun populateAdView(
            nativeAdHelper: NativeAdHelper,
            nativeAd: NativeAd,
            adContainer: FrameLayout,
            config: NativeADConfig
        ) {
            NativeAdHelper.nativeAd = nativeAd
            val nativeLayout: View
            val frameContainer: ViewGroup
            // If a view is missing, the lookup throws inside the try and the method returns with
            // nothing bound.
            try {
                val rootView = config.rootView
                nativeLayout = rootView.findViewById(R.id.nativeParentContainer)
                val containerShimmer = nativeLayout.findViewById<ShimmerFrameLayout>(
                    R.id.shimmerContainerBottom
                )
                frameContainer = nativeLayout.findViewById<FrameLayout>(
                    R.id.native_ad_container
                )
            } catch (e: Exception) {
                return
            }
            val context = nativeAdHelper.context

            // When this holds, nothing is inflated: nativeLayout goes to d_2.O and the method
            // ends.
            if (!androidx.camera.extensions.internal.sessionprocessor.d_2.a0(context) ||
                config.adVariant == "0" || AppConfig.isPremium
            ) {
                androidx.camera.extensions.internal.sessionprocessor.d_2.O(nativeLayout)
                return
            }

            // Height changes only for a ConstraintLayout root; variant "3b" maps to _150sdp, and
            // any unlisted variant, such as "6a", gets _113sdp.
            if (nativeLayout is ConstraintLayout) {
                val params = nativeLayout.layoutParams
                params.height = when (config.adVariant) {
                    "1a", "1b" -> context.resources.getDimensionPixelSize(R.dimen._55sdp)
                    "2a", "2b" -> context.resources.getDimensionPixelSize(R.dimen._95sdp)
                    "3a", "3b" -> context.resources.getDimensionPixelSize(R.dimen._150sdp)
                    "4a", "4b" -> context.resources.getDimensionPixelSize(R.dimen._198sdp)
                    "5a", "5b" -> context.resources.getDimensionPixelSize(R.dimen._250sdp)
                    else -> context.resources.getDimensionPixelSize(R.dimen._113sdp)
                }
                nativeLayout.setLayoutParams(params)
            }

            // Only "1b" and "2a" have their own layouts; every other variant, such as "1a" or
            // "5b", inflates native_section_2_b.
            val adView = when (config.adVariant) {
                "1b" -> LayoutInflater.from(context)
                    .inflate(R.layout.native_section_1_b, null) as NativeAdView
                "2a" -> LayoutInflater.from(context)
                    .inflate(R.layout.native_section_2_a, null) as NativeAdView
                else -> LayoutInflater.from(context)
                    .inflate(R.layout.native_section_2_b, null) as NativeAdView
            }

            // Registering the asset views lets NativeAdView tie them to the ad; the icon is
            // registered only when the layout has one.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.mediaView = adView.findViewById(R.id.ad_media)
            adView.findViewById<ImageView>(R.id.ad_app_icon)?.let { adView.iconView = it }

            val bg = adView.findViewById<ImageFilterView>(R.id.call_to_action_bg)
            val ctaRoundness = config.ctaRoundness
            val ctaColor = config.ctaColor

            bg?.let { ctaView ->
                ctaView.setRoundPercent(ctaRoundness)

                // A blank color leaves the background as laid out; one parseColor rejects, such as
                // "#12", falls back to the fixed default.
                if (!ctaColor.isBlank()) {
                    try {
                        ctaView.setBackgroundColor(Color.parseColor(ctaColor))
                    } catch (e: Exception) {
                        ctaView.setBackgroundColor(Color.parseColor("#4942EA"))
                    }
                }
            }

            (adView.headlineView as TextView).text = nativeAd.headline

            adView.mediaView?.let { mediaView ->
                nativeAd.mediaContent?.let { mediaView.setMediaContent(it) }
            }

            adView.bodyView?.let { bodyView ->
                val bodyTextView = bodyView as TextView
                // INVISIBLE rather than GONE keeps the body's space, so the layout does not shift
                // when an ad has no body.
                if (nativeAd.body == null) {
                    bodyTextView.visibility = View.INVISIBLE
                } else {
                    bodyTextView.visibility = View.VISIBLE
                    bodyTextView.text = nativeAd.body
                }
            }

            // The background image and the text both follow whether callToAction is null, so a
            // missing button does not leave its colored backing on screen.
            adView.callToActionView?.let { ctaView ->
                val buttonBg = adView.findViewById<ImageFilterView?>(R.id.call_to_action_bg)
                buttonBg?.let {
                    if (nativeAd.callToAction == null) it.visibility = View.INVISIBLE
                    else it.visibility = View.VISIBLE
                }

                val ctaTextView = ctaView as TextView
                if (nativeAd.callToAction == null) {
                    ctaTextView.visibility = View.INVISIBLE
                } else {
                    ctaTextView.visibility = View.VISIBLE
                    ctaTextView.text = nativeAd.callToAction
                }

                // A ctaTextColor that cannot be parsed is ignored, and the layout's own text color
                // stays.
                try {
                    (ctaView as TextView).setTextColor(Color.parseColor(config.ctaTextColor))
                } catch (e: Exception) {
                }
            }

            adView.iconView?.let { iconView ->
                val iconImageView = iconView as ImageView
                if (nativeAd.icon == null) {
                    TextViewUtils.hide(iconView)
                } else {
                    iconImageView.setImageDrawable(nativeAd.icon?.drawable)
                    TextViewUtils.show(iconView)
                }
            }

            // The ad is bound only after its asset views are registered and filled.
            adView.setNativeAd(nativeAd)
            // An ad is bound to one view at a time: the view that showed it before lets it go.
            if (boundAd === nativeAd) boundAdView?.let { (it.parent as? ViewGroup)?.removeView(it) }
            // Recorded after the detach check, so the next call compares against this view.
            boundAd = nativeAd
            boundAdView = adView
            // Clearing first keeps exactly one ad view in the container across repeated calls.
            frameContainer.removeAllViews()
            frameContainer.addView(adView)
            nativeLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The instance form passes this helper so the static version can read its context.
     */
    fun populateAdView(nativeAd: NativeAd, container: FrameLayout, nativeADConfig: NativeADConfig) =
        populateAdView(this, nativeAd, container, nativeADConfig)

    fun loadAd() {
        val unitID = "<NATIVE_AD_UNIT_ID>"

        val now = SystemClock.elapsedRealtime()
        // Premium users never load; otherwise a call returns while an earlier load younger than
        // LOAD_TIMEOUT_MS is still marked as running.
        if (AppConfig.isPremium || (isLoading && now - loadStartedAt < LOAD_TIMEOUT_MS)) return
        AppLogger.logLoad("load native ad called with id = $unitID")
        androidx.camera.extensions.internal.sessionprocessor.d_2.p0("load_na_called_$lastAdKey")

        isLoading = true
        loadStartedAt = now

        val builder = AdLoader.Builder(context, unitID)
            .forNativeAd(MultiModeDispatcher(7))
            .withAdListener(NativeAdListener(this))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .build()
            )

        builder.build().loadAd(AdRequest.Builder().build())
    }
}
