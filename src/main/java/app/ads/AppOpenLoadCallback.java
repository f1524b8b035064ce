/*
 * Receives the result of an app-open ad load for AppOpenAdManager. On success it hands over the ad
 * and records the load time. A failure is only logged.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import logging.AppLogger;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
  public final AppOpenAdManager owner;

  public AppOpenLoadCallback(AppOpenAdManager owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError loadAdError) {
    qd.i_2.l(loadAdError, "loadAdError");
    // The owner's appOpenAd is not touched here, so an ad loaded earlier stays stored.
    AppLogger.logAppOpen("onAdFailedToLoad: due to: " + loadAdError.getMessage());
  }

  @Override
  public final void onAdLoaded(AppOpenAd appOpenAd) {
    qd.i_2.l(appOpenAd, "appOpenAd");
    AppLogger.logAppOpen("onAdLoaded: Ad is loaded");
    AppOpenAdManager appOpenAdManager = this.owner;
    appOpenAdManager.appOpenAd = appOpenAd;
    // The load time is epoch milliseconds from Date, set right after the ad is stored.
    appOpenAdManager.loadTimeMillis = new Date().getTime();
  }
}
