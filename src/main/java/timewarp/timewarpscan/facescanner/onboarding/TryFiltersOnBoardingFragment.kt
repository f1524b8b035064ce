/*
 * Builds the onboarding screen with two apply buttons and a native ad slot. On creation it
 * registers itself with App as the native ad callback. If NativeAdHelper already holds an ad, the
 * ad is shown at once. Otherwise a load starts, and the result comes back later through
 * onNativeAdLoaded or onNativeAdFailed. After an ad is populated the callback is cleared, and
 * onDestroyView asks App to unregister it.
 */
package timewarp.timewarpscan.facescanner.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.extensions.internal.sessionprocessor.d_2
import androidx.fragment.app.q0_2
import app.injection.LifecycleAwareFragment
import com.google.android.gms.ads.nativead.NativeAd
import config.AppConfig
import listeners.OnboardingClickListener
import app.ads.NativeAdCallback
import app.ads.NativeAdHelper
import timewarp.timewarpscan.facescanner.App
import timewarp.timewarpscan.facescanner.ads.NativeAdsHelper.NativeADConfig
import timewarp.timewarpscan.facescanner.databinding.FragmentTryFiltersOnBoardingBinding
import views.TextViewUtils

class TryFiltersOnBoardingFragment() : LifecycleAwareFragment(), NativeAdCallback {
    /**
     * Assigned in onCreateView. Both ad callbacks read it, so they rely on the view having been
     * created first.
     */
    lateinit var binding: FragmentTryFiltersOnBoardingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTryFiltersOnBoardingBinding.inflate(layoutInflater, container, false)
        // The back callback is tied to viewLifecycleOwner, so it is removed together with this
        // view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackCallback)
        d_2.p0("try_filters_on_boarding_on_create")
        // Registered before any load starts, so a load begun below can report back to this
        // fragment.
        App.instance.nativeAdCallback = this
        val currentContext = context
        // An ad is shown only when ads are enabled, a context is attached and d_2.a0 returns true
        // for that context. In every other case the whole ad container is hidden.
        if (!AppConfig.adsDisabled && currentContext != null && d_2.a0(currentContext)) {
            if (AppConfig.adsDisabled) {
                TextViewUtils.hide(binding.nativeParentContainer)
            } else {
                NativeAdHelper.lastAdKey = "frag_try_filters"
                // With no cached ad a load is started and the result arrives through the
                // callbacks. With a cached ad it is populated right away.
                if (NativeAdHelper.nativeAd == null) {
                    NativeAdHelper(requireContext()).loadAd()
                } else {
                    val r =
                        NativeADConfig(binding.root, 1, "2a", "ca-app-pub-0000000000000000/0000000000")
                    d_2.p0("try_filter_onboard_native_pop")

                    val helper = NativeAdHelper(requireContext())
                    helper.populateAdView(NativeAdHelper.nativeAd as NativeAd, binding.nativeAdContainer, r)
                    // The cached ad is already shown, so no load result is awaited.
                    App.instance.nativeAdCallback = null
                }
            }
        } else {
            TextViewUtils.hide(binding.nativeParentContainer)
        }
        // Both buttons use the same listener type. The integer, 0 or 1, tells them apart.
        binding.btnApply.setOnClickListener(OnboardingClickListener(this, 0))
        binding.btnApply2.setOnClickListener(OnboardingClickListener(this, 1))

        return binding.root
    }

    override fun onNativeAdFailed() {
        // Hides the parent container, not just the ad view, so no empty slot is left.
        TextViewUtils.hide(binding.nativeParentContainer)

    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Does nothing if the fragment is no longer attached. The activity is the context for the
        // helper.
        activity?.let {
            NativeADConfig(
                binding.root,
                1,
                "2a",
                "ca-app-pub-0000000000000000/0000000000"
            ).also { r ->
                d_2.p0("try_filter_onboard_native_pop_n")

                NativeAdHelper(it).populateAdView(nativeAd, binding.nativeAdContainer, r)
                App.TAG
                // Cleared once populated, so later results no longer reach this fragment.
                App.instance.nativeAdCallback = null

            }
        }
    }

    /**
     * Created during construction, so it exists before onCreateView registers it.
     */
    val onBackCallback = q0_2(this, 3)

    override fun onDestroyView() {
        App.instance.unregisterNativeAdCallback(this)
        super.onDestroyView()
    }

}
