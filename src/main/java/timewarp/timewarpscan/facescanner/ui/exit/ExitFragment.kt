/*
 * The exit screen shows a grid backed by a ConcatAdapter, places a native ad in its container and
 * finishes the host activity when the exit button is tapped. For the ad, the companion-held
 * cachedNativeAd is reused across instances. If it is empty, the fragment takes
 * NativeAdHelper.nativeAd when one is already loaded, or else starts a load and fills the
 * container later in onNativeAdLoaded. The fragment registers itself as the app-wide native ad
 * callback in onResume and removes itself in onPause.
 */
package timewarp.timewarpscan.facescanner.ui.exit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.extensions.internal.sessionprocessor.d_2
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import config.AppConfig
import common.ItemSpacingDecoration
import databinding.ExitBinding
import views.TextViewUtils
import app.ui.feed.TrendingGridAdapter
import app.callbacks.DispatchLambda
import app.injection.LifecycleAwareFragment
import grid.GridSpanLookup
import timewarp.timewarpscan.facescanner.App
import app.ads.NativeAdCallback
import app.ads.NativeAdHelper
import timewarp.timewarpscan.facescanner.ads.NativeAdsHelper.NativeADConfig

class ExitFragment() : LifecycleAwareFragment(), NativeAdCallback {

    lateinit var concatAdapter: ConcatAdapter
    /**
     * Built lazily on first use in onCreateView; the cast throws ClassCastException if invoke
     * returns anything other than a TrendingGridAdapter.
     */
    private val nativeAdProvider: TrendingGridAdapter by lazy { DispatchLambda(this, 13).invoke() as TrendingGridAdapter }

    lateinit var binding: ExitBinding

    companion object {
        /**
         * A companion field is shared by every ExitFragment instance, so an ad stored by one
         * instance is shown by later ones without a new load.
         */
        @JvmField
        var cachedNativeAd: NativeAd? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = ExitBinding.inflate(layoutInflater)

        // With view-type isolation off, the wrapped adapters share one view-type space, so their
        // ViewHolders can be reused across them.
        concatAdapter = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), nativeAdProvider)

        activity?.let {
            // The grid has 12 spans, and GridSpanLookup decides how many of them each item takes.
            val gridLayoutManager = GridLayoutManager(it, 12)
            gridLayoutManager.spanSizeLookup = GridSpanLookup(this)
            binding.videos.layoutManager = gridLayoutManager
            binding.videos.adapter = concatAdapter
            binding.videos.addItemDecoration(ItemSpacingDecoration(it))
        }


        // If ads are disabled, the d_2.a0 check fails or there is no activity, the whole native ad
        // block is hidden instead.
        if (!AppConfig.adsDisabled && activity?.let { d_2.a0(it) } == true) {
            if (cachedNativeAd == null) {
                activity?.let { fragmentActivity ->
                    NativeAdHelper.lastAdKey = "frag_exit"
                    // The key is set before reading the shared helper's ad, so the helper records
                    // that this screen asked for it.
                    val loadedAd = NativeAdHelper.nativeAd
                    if (loadedAd != null) {
                        cachedNativeAd = loadedAd
                        val helper = NativeADConfig(
                            rootView = binding.root,
                            adViewPosition = 1,
                            adVariant = "2a",
                            adID = "ca-app-pub-0000000000000000/0000000000"
                        )
                        val adHelper = NativeAdHelper(fragmentActivity)
                        adHelper.populateAdView(NativeAdHelper.nativeAd as NativeAd, binding.nativeAdContainer, nativeADConfig = helper)
                        // The ad is already shown here, so no load callback is needed. onResume
                        // still runs after onCreateView and registers this fragment again.
                        App.instance.nativeAdCallback = null
                    } else {
                        val adHelper = NativeAdHelper(fragmentActivity)
                        // Nothing is shown yet; onNativeAdLoaded fills the container when a loaded
                        // ad arrives.
                        adHelper.loadAd()
                    }
                }
            } else {
                activity?.let { fragmentActivity ->
                    val helper = NativeADConfig(
                        rootView = binding.root,
                        adViewPosition = 1,
                        adVariant = "2a",
                        adID = "ca-app-pub-0000000000000000/0000000000"
                    )
                    val adHelper = NativeAdHelper(fragmentActivity)
                    // The cached ad from an earlier instance is shown again without starting a
                    // load.
                    adHelper.populateAdView(cachedNativeAd as NativeAd, binding.nativeAdContainer, nativeADConfig = helper)
                }
            }
        } else TextViewUtils.gone(binding.nativeParentContainer)

        binding.exitApp.setOnClickListener {
            this@ExitFragment.activity?.finish()
        }

        return binding.root
    }

    override fun onNativeAdFailed() {
        TextViewUtils.gone(binding.nativeParentContainer)
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {

        // A late callback can arrive after the view is hidden or the fragment is detached; it is
        // ignored then, so a stale binding is never populated.
        if (isAdded && isVisible && !isDetached) {
            // Keeping the ad lets later visits to this screen show it at once.
            cachedNativeAd = nativeAd
            val helper = NativeADConfig(
                rootView = binding.root,
                adViewPosition = 1,
                adVariant = "2a",
                adID = "ca-app-pub-0000000000000000/0000000000"
            )

            activity?.let { fragmentActivity ->
                val adHelper = NativeAdHelper(fragmentActivity)
                adHelper.populateAdView(nativeAd, binding.nativeAdContainer, nativeADConfig = helper)
            }
            App.instance.nativeAdCallback = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Callbacks reach this fragment only while it is resumed.
        App.instance.nativeAdCallback = this
    }

    override fun onPause() {
        super.onPause()
        App.instance.unregisterNativeAdCallback(this)
    }


}
