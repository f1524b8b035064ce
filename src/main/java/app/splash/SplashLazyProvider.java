/*
 * Lazy value source for the splash fragment: one class with three behaviours, picked by the int
 * given at construction. The navigation case picks the first screen after splash from the
 * KEY_SHOW_ON_BOARDING preference and the AppConfig onboarding switches. It navigates from the
 * splash destination through ad.c_2.N and then clears AppConfig.splashPending. When ad.c_2.u
 * yields no NavController, the navigation is skipped without notice, but splashPending is still
 * cleared.
 */
package app.splash;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Lambda;

import com.google.android.gms.internal.consent_sdk.zza;

import pd.w_2;

import androidx.navigation.NavController;
import androidx.navigation.ActionOnlyNavDirections;

import androidx.core.view.WindowInsetsControllerCompat;

import config.AppConfig;

import timewarp.timewarpscan.facescanner.App;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.splash.SplashFragment;
import kotlin.jvm.functions.Function0;

/**
 * switching_field selects the result. 0 gives the host activity's consent information, or null if
 * detached. 1 navigates away from splash and returns w_2.a. Any other value gives a WindowInsetsControllerCompat for the
 * host window, or null if detached.
 */
public final class SplashLazyProvider extends Lambda implements Function0 {
    /**
     * Fixed at construction; invoke reads it on each call, so one instance always behaves the same
     * way.
     */
    public final int switching_field;
    public final SplashFragment fragment;

    @Override
    public final Object invoke() {
        int i = this.switching_field;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    return zza.zza(activity).zzb();
                }
                return null;
            case 1:
                // The preference defaults to true, so when no value is stored the onboarding
                // branch is taken.
                if (androidx.camera.extensions.internal.sessionprocessor.d_2.q0(fragment).preferences.getBoolean("KEY_SHOW_ON_BOARDING", true)) {
                    // On the onboarding path, the language switch wins over every premium setting.
                    if (AppConfig.languageOnBoarding == 1) {
                        int noFlag = SplashFragment.NO_FLAG;
                        NavController navController = ad.c_2.u(fragment);
                        if (navController != null) {
                            ad.c_2.N(navController, R.id.splashFragment, new ActionOnlyNavDirections(R.id.action_splashFragment_to_langOnBoardingFragment));
                        }
                    } else if (AppConfig.premiumOnBoarding != 1 || AppConfig.isPremium) {
                        // In this method only this branch sets adSource; the main route in the
                        // non-onboarding branch leaves it as it was.
                        App.adSource = "ForAds";
                        NavController navController = ad.c_2.u(fragment);
                        if (navController != null) {
                            // Both arguments are false, so the main screen neither opens the
                            // camera nor goes straight to premium.
                            ad.c_2.N(navController, R.id.splashFragment, new SplashToMainAction(false, false));
                        }
                    } else {
                        NavController navController = ad.c_2.u(fragment);
                        if (navController != null) {
                            ad.c_2.N(navController, R.id.splashFragment, new ActionOnlyNavDirections(R.id.action_splashFragment_to_premiumOnBoardFragment));
                        }
                    }
                } else if (AppConfig.tryFiltersOnBoarding == 1) {
                    NavController navController = ad.c_2.u(fragment);
                    if (navController != null) {
                        ad.c_2.N(navController, R.id.splashFragment, new ActionOnlyNavDirections(R.id.action_splashFragment_to_tryFiltersOnBoardingFragment));
                    }
                } else if (AppConfig.premiumOnBoarding != 1 || AppConfig.isPremium) {
                    NavController navController = ad.c_2.u(fragment);
                    if (navController != null) {
                        ad.c_2.N(navController, R.id.splashFragment, new SplashToMainAction(false, false));
                    }
                } else {
                    NavController navController = ad.c_2.u(fragment);
                    if (navController != null) {
                        ad.c_2.N(navController, R.id.splashFragment, new ActionOnlyNavDirections(R.id.action_splashFragment_to_premiumOnBoardFragment));
                    }
                }
                // Runs after every branch, including those where no NavController was found.
                AppConfig.splashPending = false;
                return w_2.a;
            default:
                FragmentActivity hostActivity = fragment.getActivity();
                if (hostActivity != null) {
                    // The controller acts on the host window, using its decor view as the view.
                    return new WindowInsetsControllerCompat(hostActivity.getWindow(), hostActivity.getWindow().getDecorView());
                }
                return null;
        }
    }


    public SplashLazyProvider(SplashFragment fragment, int i) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.switching_field = i;
        this.fragment = fragment;
    }


}
