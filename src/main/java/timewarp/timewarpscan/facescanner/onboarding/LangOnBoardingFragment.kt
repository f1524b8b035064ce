/*
 * Shows a language picker during onboarding: the saved language appears in a header and the rest
 * appear in a list whose selection updates that header. Applying saves the choice, recreates the
 * activity and navigates onward depending on config flags. A native ad is either filled from a
 * cached ad or requested, and this fragment serves as the app-wide ad callback until it fills an
 * ad or its view is destroyed.
 */
package timewarp.timewarpscan.facescanner.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.ActionOnlyNavDirections

import app.ads.NativeAdCallback
import app.ads.NativeAdHelper
import app.onboarding.HiltLangOnBoardingFragment
import app.onboarding.LangOnBoardingToMainDirections
import app.onboarding.NoOpBackCallback

import bindings.FragmentLangOnBoardBinding

import logging.AppLogger

import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd

import adapters.LanguageState

import models.LanguageItem

import repository.LanguageRepository

import timewarp.timewarpscan.facescanner.App
import timewarp.timewarpscan.facescanner.R
import timewarp.timewarpscan.facescanner.ads.NativeAdsHelper

import config.AppConfig

import java.util.Locale

class LangOnBoardingFragment : HiltLangOnBoardingFragment(), NativeAdCallback {
    lateinit var binding: FragmentLangOnBoardBinding

    /**
     * Filled in onViewCreated with every language except the saved one.
     */
    val selectableLanguages = mutableListOf<LanguageItem>()
    /**
     * Created on first use, when it is attached to the recycler after the list is filled; picking
     * a language copies its name and flag into the header.
     */
    private val languageAdapter by lazy {
        LanguageState(selectableLanguages) { language ->
            binding.tvLanguage.text = language.name
            Glide.with(binding.ivFlag).load(language.flag).into(binding.ivFlag)
            binding.viewCheck.setBackgroundResource(R.drawable.selected_lang_bg)
        }
    }


    /**
     * Added to the activity's back dispatcher with the view lifecycle, so it is removed along with
     * the view.
     */
    private val backPressCallback = NoOpBackCallback(true)
    fun applyLanguage() {
        // Acts only when the adapter's code differs from the saved code, which falls back to the
        // device language, or when KEY_SHOW_ON_BOARDING reads true, its default when absent;
        // otherwise the click does nothing.
        if ((getPreferences().sharedPreferences.getString(
                "changeLanguage",
                Locale.getDefault().language
            ) !=
                    languageAdapter.code) || getPreferences().sharedPreferences.getBoolean(
                "KEY_SHOW_ON_BOARDING",
                true
            )
        ) {
            getPreferences().setString(
                "changeLanguage",
                languageAdapter.code
            )
            getPreferences().setString(
                "CHANGE_LANGUAGE_NAME",
                languageAdapter.name
            )
            // The recreate request does not stop this call, so the navigation and flag write below
            // still run.
            this.activity?.recreate()

            // tryFiltersOnBoarding equal to 1 wins; otherwise non-premium users go to premium
            // onboarding when it is 1; all others go to main.
            if (AppConfig.tryFiltersOnBoarding == 1) {
                findNavController()?.navigateSafe(
                    R.id.langOnBoardingFragment,
                    ActionOnlyNavDirections(R.id.action_langOnBoardingFragment_to_tryFiltersOnBoardingFragment)
                )

            } else if (AppConfig.premiumOnBoarding == 1 && !AppConfig.isPremium) {
                findNavController()?.navigateSafe(
                    R.id.langOnBoardingFragment,
                    ActionOnlyNavDirections(R.id.action_langOnBoardingFragment_to_premiumOnBoardFragment)
                )
            } else {
                findNavController()?.navigateSafe(
                    R.id.langOnBoardingFragment,
                    LangOnBoardingToMainDirections(false,false)
                )
            }
            getPreferences().setFlag("KEY_SHOW_ON_BOARDING")

        }



    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Skips filling the ad when the fragment has no activity.
        activity?.let {
            val nativeAdsConfig =
                NativeAdsHelper.NativeADConfig(
                    binding.root,
                    1,
                    "2a", "YOUR_NATIVE_AD_UNIT_ID"
                )
            logEvent("lang_onboard_native_pop_n")
            NativeAdHelper(it).populateAdView(
                nativeAd,
                binding.nativeAdContainer,
                nativeAdsConfig
            )
            // Clearing the app-wide reference stops further ad results from reaching this
            // fragment.
            App.instance.nativeAdCallback = null

        }
    }

    override fun onNativeAdFailed() {
        // A failed load hides the whole ad area, not just the container.
        binding.nativeParentContainer.hideView()
    }

    companion object {

        const val REQUEST_CODE = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is set here before anything else reads it, since reading the lateinit field
        // earlier would throw.
        val view = layoutInflater.inflate(R.layout.fragment_lang_on_board, null, false)

        binding = FragmentLangOnBoardBinding.bind(view)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressCallback
        )

        logEvent("lang_on_boarding_on_create")
        App.adSource = "NotForAppOpenAds"
        if (AppConfig.adMode == 1) {
            val adView = binding.nativeAdContainer
            // Registers only while the container is empty, meaning no ad view has been placed yet.
            if (adView.childCount <= 0) {
                AppLogger.log("assignNativeAdEventHandler")
                App.instance.nativeAdCallback = this
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent("language_activity_onCreate")

        binding.ivBack.hideView()
        val context = requireContext()
        // The saved language is shown on top; all others go into the list.
        for (language in lazy { LanguageRepository(context).getLanguages() }.value) {
            // If nothing is saved and the device language is "fr", French goes to the header and
            // all others go to the list.
            if (getPreferences().sharedPreferences.getString(
                    "changeLanguage",
                    Locale.getDefault().language
                ) != language.code
            ) {
                selectableLanguages.add(language)
                continue
            }
            binding.tvLanguage.text = language.name
            Glide.with(binding.ivFlag).load(language.flag).into(binding.ivFlag)
            binding.viewCheck.setBackgroundResource(R.drawable.selected_lang_bg)
        }


        binding.recycler.adapter = languageAdapter
        // With this hidden, btnApply is the visible way to call applyLanguage.
        binding.nextBtnBottom.visibility = View.GONE
        binding.ivBack.setOnClickListener {
            findNavController()?.navigateUp()
        }
        // Tapping the header or its image leaves the screen the same way as the back arrow.
        binding.tvLanguage.setOnClickListener {
            findNavController()?.navigateUp()
        }
        binding.selectedImage.setOnClickListener {
            findNavController()?.navigateUp()
        }
        binding.btnApply.setOnClickListener {
            applyLanguage()
        }
        binding.nextBtnBottom.setOnClickListener {
            applyLanguage()
        }
        binding.tvDefaultLang.text = getString(R.string.selectedLanguage)

        // Ads appear only in ad mode 1 with native ads enabled for non-premium users; otherwise
        // the ad area is hidden.
        if (AppConfig.adMode == 1 && AppConfig.nativeAdsEnabled && !AppConfig.isPremium)
        {
            NativeAdHelper.lastAdKey = "frag_lang_onboard"
            // With no cached ad a load starts, and its result reaches onNativeAdLoaded through the
            // callback set in onCreateView; a cached ad is filled in at once.
            if (NativeAdHelper.nativeAd == null) {
                NativeAdHelper(requireContext()).loadAd()
            }else {

                val nativeAdsConfig =
                    NativeAdsHelper.NativeADConfig(
                        binding.root,
                        1,
                        "2a", "YOUR_NATIVE_AD_UNIT_ID"
                    )
                logEvent("lang_onboard_native_pop")
                NativeAdHelper(requireContext()).populateAdView(
                    NativeAdHelper.nativeAd!!,
                    binding.nativeAdContainer,
                    nativeAdsConfig
                )

                App.instance.nativeAdCallback = null
            }

        } else {
            binding.nativeParentContainer.hideView()
        }


    }
    override fun onResume() {
        super.onResume()
        logEvent("language_activity_onResume")
    }

    override fun onDestroyView() {
        // Unregistering before the view goes away keeps the app-wide callback from reaching a
        // binding that no longer exists.
        App.instance.unregisterNativeAdCallback(this)
        super.onDestroyView()
    }


}
