/*
 * Receives interstitial load results for two kinds of caller, chosen by kind. With kind 0 it
 * reports to a Function1 and updates InterstitialAdManager's static interstitialAd and isLoading.
 * With any other kind it stores the ad on a SplashFragment, or clears it and marks the request
 * done. onAdLoaded sends both kinds through handleLoaded, and onAdFailedToLoad switches on kind
 * itself.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import logging.AppLogger;

import timewarp.timewarpscan.facescanner.ui.splash.SplashFragment;
import kotlin.jvm.functions.Function1;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
  /**
   * With 0, target is an Function1 told of the outcome, and InterstitialAdManager's shared fields are
   * updated. Any other value means target is a SplashFragment.
   */
  public final int kind;
  /**
   * Typed Object because its real type depends on kind. A kind that does not match the target
   * makes the casts below throw ClassCastException.
   */
  public final Object target;

  public InterstitialLoadCallback(Object obj, int i) {
    super();
    this.kind = i;
    this.target = obj;
  }

  /**
   * Holds the per-kind success logic that onAdLoaded forwards to.
   */
  public final void handleLoaded(InterstitialAd interstitialAd) {
    int i = this.kind;
    Object obj = this.target;
    switch (i) {
      case 0:
        {
          qd.i_2.l(interstitialAd, "ad");
          ((Function1) obj).invoke(Boolean.TRUE);
          // The shared ad is set only after the callback has heard TRUE, and isLoading is cleared
          // so a later load is not blocked.
          InterstitialAdManager.interstitialAd = interstitialAd;
          InterstitialAdManager.isLoading = false;
          AppLogger.logInterstitial("onAdLoaded: ");
          return;
        }
      default:
        qd.i_2.l(interstitialAd, "interstitialAd");
        // The splash branch records an event with d_2.p0 and leaves the manager's shared fields
        // alone.
        androidx.camera.extensions.internal.sessionprocessor.d_2.p0("splash_inter_loaded");
        ((SplashFragment) obj).interstitialAd = interstitialAd;
        AppLogger.logInterstitial("splash inter ad loaded");
        return;
    }
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError loadAdError) {
    int i = this.kind;
    Object obj = this.target;
    switch (i) {
      case 0:
        {
          qd.i_2.l(loadAdError, "adError");
          ((Function1) obj).invoke(Boolean.FALSE);
          // On failure the shared ad is also cleared, so no earlier ad stays stored.
          InterstitialAdManager.interstitialAd = null;
          InterstitialAdManager.isLoading = false;
          // Joins the error's domain, numeric code and message into one log line.
          String str =
              "domain: "
                  + loadAdError.getDomain()
                  + ", code: "
                  + loadAdError.getCode()
                  + ", message: "
                  + loadAdError.getMessage();
          AppLogger.logInterstitial("onAdFailedToLoad: " + str);
          return;
        }
      default:
        qd.i_2.l(loadAdError, "adError");
        androidx.camera.extensions.internal.sessionprocessor.d_2.p0("splash_inter_failed");
        AppLogger.logInterstitial("splash inter ad failed to load");
        SplashFragment splashFragment = (SplashFragment) obj;
        // adRequested becomes true even on failure, marking that the splash request has finished
        // with no ad.
        splashFragment.adRequested = true;
        splashFragment.interstitialAd = null;
        return;
    }
  }

  @Override
  public final void onAdLoaded(InterstitialAd interstitialAd) {
    // Both cases do the same thing; the kind split happens inside handleLoaded.
    switch (this.kind) {
      case 0:
        handleLoaded(interstitialAd);
        return;
      default:
        handleLoaded(interstitialAd);
        return;
    }
  }
}
