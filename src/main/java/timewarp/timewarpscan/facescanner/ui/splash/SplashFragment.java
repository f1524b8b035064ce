package timewarp.timewarpscan.facescanner.ui.splash;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.ump.ConsentRequestParameters;

import app.ads.InterstitialLoadCallback;
import app.callbacks2.CallbackDispatcher;
import app.core.ActionRunnable;
import app.core.DispatchRunnable;
import app.splash.InjectedFragment;
import app.splash.MainHandlerProvider;
import app.splash.SplashLazyProvider;
import billing.BillingConsentListener;
import config.AppConfig;
import config.ConfigManager;
import kotlin.Lazy;
import kotlin.LazyKt;
import ui.ScreenBinding;

/**
 * Start screen: asks for consent, starts the ads SDK and loads the splash interstitial while
 * the progress bar runs (ActionRunnable), then shows the first-session Continue UI or goes on by
 * itself, through the interstitial when one is held, to the first screen (SplashLazyProvider 1).
 */
public final class SplashFragment extends InjectedFragment {
    public static final int NO_FLAG = 0;
    public static final int initFlag = 0;
    public static final int initMarker = 0;
    /** Placeholder unit id of the splash interstitial. */
    public static final String SPLASH_INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000000";

    public ConfigManager configManager;
    public ScreenBinding binding;
    /** The progress tick, posted every 10 ms until the bar reaches progressMax. */
    public ActionRunnable progressRunnable;
    public InterstitialAd interstitialAd;
    /** The splash interstitial request ended without an ad (or none was made). */
    public boolean adRequested;
    /** True from the consent request until ads may be requested or the form was answered. */
    public boolean adsDisabled;
    public final int progressMax = 100;
    public final Lazy consentInformation = LazyKt.lazy(new SplashLazyProvider(this, 0));
    private final Lazy mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);
    private final Lazy route = LazyKt.lazy(new SplashLazyProvider(this, 1));
    private final Lazy windowBars = LazyKt.lazy(new SplashLazyProvider(this, 2));
    private boolean adsStarted;

    public Handler getMainHandler() {
        return (Handler) mainHandler.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScreenBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WindowInsetsControllerCompat bars = (WindowInsetsControllerCompat) windowBars.getValue();
        if (bars != null) {
            bars.hide(WindowInsetsCompat.Type.systemBars());
        }
        progressRunnable = new ActionRunnable(this, androidx.camera.extensions.internal.sessionprocessor.d_2.q0(this), AppConfig.isPremium, 2);
        getMainHandler().postDelayed(progressRunnable, 10L);
        FragmentActivity activity = requireActivity();
        adsDisabled = true;
        ((zzj) consentInformation.getValue()).requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                new BillingConsentListener(activity, this), new CallbackDispatcher(this, 23));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMainHandler().removeCallbacks(progressRunnable);
        WindowInsetsControllerCompat bars = (WindowInsetsControllerCompat) windowBars.getValue();
        if (bars != null) {
            bars.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    /** Starts the ads SDK once and loads the splash interstitial (none for premium or with ads off). */
    public void initAds() {
        Context context = getContext();
        if (adsStarted || context == null) {
            return;
        }
        adsStarted = true;
        MobileAds.initialize(context, status -> {
        });
        if (AppConfig.isPremium || AppConfig.adMode == 0) {
            adRequested = true;
            return;
        }
        InterstitialAd.load(context, SPLASH_INTERSTITIAL_ID, new AdRequest.Builder().build(), new InterstitialLoadCallback(this, 1));
    }

    /** After a failed consent request: ads start only if an earlier consent allows them. */
    public void proceed() {
        zzj info = (zzj) consentInformation.getValue();
        if (info != null && info.canRequestAds()) {
            initAds();
        } else {
            adRequested = true;
        }
    }

    /** Shows the held splash interstitial, which goes on when closed; without one, goes on now. */
    public void showInterstitialThenNavigate() {
        FragmentActivity activity = getActivity();
        if (interstitialAd == null || activity == null) {
            navigateToMain();
            return;
        }
        getMainHandler().post(new DispatchRunnable(interstitialAd, activity, this, 2));
    }

    /** Leaves the splash for the first screen; only the first call navigates. */
    public void navigateToMain() {
        route.getValue();
    }
}
