/*
 * Builds the settings screen: it inflates the layout, starts loading the settings state and
 * collecting the view model's state, wires the rows to click listeners and shows a native ad. The
 * ad comes from a cache that all instances share, from the helper's current ad, or from a load
 * whose result reaches onNativeAdLoaded or onNativeAdFailed. onResume registers the fragment with
 * App only while the ad container is empty, and onPause unregisters it.
 */
package timewarp.timewarpscan.facescanner.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.extensions.internal.sessionprocessor.d_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ads.NativeAdCallback
import app.ads.NativeAdHelper
import com.google.android.gms.ads.nativead.NativeAd
import config.AppConfig
import databinding.FragmentSettingsBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.CheckedChangeListener
import timewarp.timewarpscan.facescanner.App
import qd.i_2
import settings.ui.SettingsClickListener
import settings.ui.SettingsFragmentBase
import settings.ui.SwitchStateCollector
import timewarp.timewarpscan.facescanner.R
import timewarp.timewarpscan.facescanner.ads.NativeAdsHelper.NativeADConfig
import extensions.hide
import java.util.Locale

/**
 * Acts as the native ad callback that App holds between onResume and onPause.
 */
class SettingsFragment : SettingsFragmentBase(), NativeAdCallback {

    lateinit var binding: FragmentSettingsBinding
    val viewModel: SettingsViewModel by viewModels()

    /**
     * Shared by every instance, so a recreated fragment shows the ad already fetched instead of
     * loading another.
     */
    companion object {
        @JvmField
        var loadedNativeAd: NativeAd? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with no parent and not attached; the fragment attaches the returned
        // root.
        binding = FragmentSettingsBinding.bind(layoutInflater.inflate(R.layout.fragment_settings, null, false))

        // Load state and observe actions
        viewModel.viewModelScope.launch { viewModel.loadSettingsState() }
        // This collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed, while loadSettingsState runs in the view model's own scope.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeNativeAd(this@SettingsFragment) }

        // Native ad setup; the container is hidden when no ad can be shown
        if (!AppConfig.isPremium && AppConfig.nativeAdsEnabled && d_2.a0(requireContext())) {
            // When nothing is cached, the helper's current ad is taken and cached; if it has none,
            // a load is started and the container stays empty until a callback arrives.
            if (loadedNativeAd == null) {
                NativeAdHelper.lastAdKey = "frag_trends"
                NativeAdHelper.nativeAd?.let {
                    loadedNativeAd = it
                    // With no activity attached the ad is still cached but not shown.
                    activity?.let { it1 ->
                        NativeAdHelper(it1).populateAdView(
                            loadedNativeAd!!, binding.nativeAdContainer, NativeADConfig(
                                binding.root, 1, "2a",
                                "ca-app-pub-0000000000000000/0000000000"
                            )
                        )
                    }
                    // The ad is already placed, so App's callback is cleared.
                    App.instance.nativeAdCallback = null
                } ?: NativeAdHelper(requireContext()).loadAd()
            } else {
                activity?.let { it1 ->
                    NativeAdHelper(it1).populateAdView(
                        loadedNativeAd!!, binding.nativeAdContainer, NativeADConfig(
                            binding.root, 1, "2a",
                            "ca-app-pub-0000000000000000/0000000000"
                        )
                    )
                }
            }
        } else {
            // Premium users, disabled ads or a failed context check hide the whole ad area, not
            // just the container.
            binding.nativeParentContainer.hide()
        }

        // Click listeners
        binding.generalSettingHeading.setOnClickListener(SettingsClickListener(this, 7))
        binding.toggleAppTheme.setOnCheckedChangeListener(CheckedChangeListener(this, 1))

        if (AppConfig.isPremium) {
            binding.gotoPremium.root.hide()
        }

        return binding.root
    }

    /**
     * The language subtitle shows the stored name, or the default locale's display name (for
     * example "English (United States)") when none is stored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click listeners
        binding.appLanguageParentLayout.setOnClickListener(SettingsClickListener(this, 0))
        binding.shareAppParentLayout.setOnClickListener(SettingsClickListener(this, 1))
        binding.rateUsParentLayout.setOnClickListener(SettingsClickListener(this, 2))
        binding.feedBackParentLayout.setOnClickListener(SettingsClickListener(this, 3))
        binding.privacyPolicyParentLayout.setOnClickListener(SettingsClickListener(this, 4))
        binding.termsOfUseParentLayout.setOnClickListener(SettingsClickListener(this, 5))
        binding.gotoPremium.root.setOnClickListener(SettingsClickListener(this, 6))

        // Sync language display
        binding.appLanguageSubtitle.text = d_2.q0(this).getString(
            "CHANGE_LANGUAGE_NAME", Locale.getDefault().displayName
        )!!
    }


    override fun onPause() {
        super.onPause()
        // This pairs with the registration in onResume, so a paused fragment gets no ad callbacks.
        App.instance.unregisterNativeAdCallback(this)
    }

    override fun onResume() {
        super.onResume()
        if (!AppConfig.isPremium && AppConfig.nativeAdsEnabled) {
            // A container with no children has no ad yet, so only then does the fragment wait for
            // one.
            if (binding.nativeAdContainer.childCount <= 0) {
                App.instance.nativeAdCallback = this
            }
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Cached so later instances reuse this ad.
        loadedNativeAd = nativeAd
        activity?.let { it1 ->
            NativeAdHelper(it1).populateAdView(
                nativeAd,
                binding.nativeAdContainer,
                NativeADConfig(binding.root, 1, AppConfig.nativeAdTag, "ca-app-pub-0000000000000000/0000000000")
            )
        }

        App.instance.nativeAdCallback = null
    }

    override fun onNativeAdFailed() {
        binding.nativeParentContainer.hide()
    }
}

/**
 * SettingsViewModel's dark-mode observer: shows each state on the fragment's switch (the system
 * mode while none is stored). Kept beside the fragment, so the view model compiles on its own.
 */
@Suppress("UNCHECKED_CAST")
suspend fun SettingsViewModel.observeNativeAd(fragment: SettingsFragment) {
    // collectLatest cancels the handling of the previous value when a new one arrives, and it
    // suspends until the calling scope is cancelled.
    mutableState.collectLatest(SwitchStateCollector(fragment, null) as suspend (Boolean?) -> Unit)
}
