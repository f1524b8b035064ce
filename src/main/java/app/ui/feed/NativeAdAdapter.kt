/*
 * Shows one native ad as a single-row RecyclerView list. onCreateViewHolder inflates the ad item
 * into a NativeAdHolder that keeps a reference back to this adapter. onBindViewHolder reads the
 * adapter's context, nativeAd, forceDark and applyMargins through that reference. It either hides
 * the row when the simple layout is on, or fills the secondary FrameLayout from nativeAd through
 * NativeAdHelper and then sets margins. nativeAd must be assigned before a bind for the ad to
 * appear.
 */
package app.ui.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import camera.CameraHelper
import com.google.android.gms.ads.nativead.NativeAd
import config.AppConfig
import app.ads.NativeAdHelper
import androidx.recyclerview.widget.RecyclerView.Adapter as RecyclerAdapterBase
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import timewarp.timewarpscan.facescanner.R
import timewarp.timewarpscan.facescanner.ads.NativeAdsHelper
import views.TextViewUtils

/**
 * @param context Used to populate the ad view and to read the margin dimensions.
 */
class NativeAdAdapter(
    val context: Context
) : RecyclerAdapterBase<BaseViewHolder>() {

    /**
     * Read once per bind. If it is null, the row is bound with no ad content.
     */
    @JvmField var nativeAd: NativeAd? = null

    /** Whether to use the dark theme background. */
    val forceDark: Boolean = false

    /** Whether to add margins to the layout params. */
    val applyMargins: Boolean = true

    /**
     * The row exists even when nativeAd is null.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The cast requires the parent to be the RecyclerView itself. Any other ViewGroup throws
        // ClassCastException.
        val binding = CameraHelper.inflateNativeAdItem(inflater, parent as RecyclerView)
        return NativeAdHolder(this, binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val vh = holder as NativeAdHolder
        val currentAd = nativeAd
        // Simple layout hides the whole root. No ad is added and no margins are changed.
        if (AppConfig.useSimpleLayout) {
            val binding = vh.binding
            TextViewUtils.hide(binding.rootLayout)
        } else {
        // 1. Theme adjustment
            val binding = vh.binding
            if (vh.adapter.forceDark) {
                binding.rootLayout.setBackgroundResource(R.drawable.bg_force_dark_native_ad)
            }

            val container = binding.secondary as FrameLayout
            // Fills only an empty container, so rebinding a recycled holder that already has
            // children adds no second copy. The margins below are set only in this same branch.
            if (container.childCount <= 0) {
                val config = NativeAdsHelper.NativeADConfig(
                    binding.rootLayout,
                    1,
                    AppConfig.nativeAdTag,
                    "ca-app-pub-0000000000000000/0000000000"
                )

                val ctx = vh.adapter.context
                // 4. Populate
                if (currentAd != null) {
                    // When nativeAd is null this call is skipped. Nothing is added here, so a
                    // later bind reaches this branch again.
                    NativeAdHelper(ctx).populateAdView(
                        nativeAd = currentAd,
                        container = binding.secondary as FrameLayout,
                        nativeADConfig = config
                    )
                }

                // 5. Apply Margins (Conditional)
                if (vh.adapter.applyMargins) {
                    // RecyclerView item params extend MarginLayoutParams, so this cast holds for
                    // rows inside a RecyclerView.
                    val params = binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams

                    // One dimension is used for start, end and top. The bottom margin keeps its
                    // existing value.
                    val margin = ctx.resources.getDimensionPixelSize(R.dimen._12sdp)
                    params.setMarginStart(margin)
                    params.setMarginEnd(margin)
                    params.topMargin = ctx.resources.getDimensionPixelSize(R.dimen._12sdp)
                }            }
        }

    }

    /**
     * A fixed type, different from the 2222 and 4444 returned by the trending adapters, so holders
     * of different adapters are never treated as interchangeable.
     */
    override fun getItemViewType(position: Int): Int = 6767
}
