package com.google.ads.mediation;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import timewarp.timewarpscan.facescanner.ui.splash.SplashFragment;

/**
 * The splash interstitial's show callback (DispatchRunnable 2): once the ad is closed, or cannot be
 * shown, the splash goes on to the first screen.
 */
public final class d_2 extends FullScreenContentCallback {
    public final Activity activity;
    public final SplashFragment fragment;

    public d_2(Activity activity, SplashFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        fragment.interstitialAd = null;
        fragment.navigateToMain();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        fragment.interstitialAd = null;
        fragment.navigateToMain();
    }
}
