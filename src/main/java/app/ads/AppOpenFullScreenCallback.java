/*
 * Handles the full-screen events of an app-open ad held by AppOpenAdManager. When the ad shows, it
 * marks the static isShowingAd flag, stores the current activity in activityRef and reveals that
 * activity's app_open_background view. On dismissal it clears the ad and the flag, and hides that
 * stored view. If that fails, it looks the view up again from currentActivity and hides it. It
 * then drops both references, starts the next load with fetchAd and stamps lastShownTimeMillis.
 * Dismissal depends on the show callback having filled activityRef and loadingView earlier.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Calendar;

import logging.AppLogger;

import timewarp.timewarpscan.facescanner.R;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
  public final AppOpenAdManager owner;

  public AppOpenFullScreenCallback(AppOpenAdManager owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onAdClicked() {
    AppLogger.logAppOpen("onAdClicked: called");
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    AppLogger.logAppOpen("onAdDismissedFullScreenContent: called");
    AppOpenAdManager appOpenAdManager = this.owner;
    View view = null;
    // The stored ad is cleared before fetchAd runs below, so the new load starts with no ad held.
    appOpenAdManager.appOpenAd = null;
    AppOpenAdManager.isShowingAd = false;
    try {
      if (appOpenAdManager.loadingView != null) {
        Activity activity = appOpenAdManager.activityRef;
        // The view is only touched while its activity is alive, so a view whose activity is
        // finishing or destroyed is left alone.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
          View loadingView = appOpenAdManager.loadingView;
          qd.i_2.h(loadingView);
          // 8 is View.GONE, so the background stops taking layout space.
          loadingView.setVisibility(8);
        }
      }
    } catch (Exception e) {
      try {
        // Fallback when hiding threw: it repeats the liveness check and looks the view up afresh
        // from currentActivity, because the stored view may be stale.
        Activity activity = appOpenAdManager.activityRef;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
          Activity currentActivity = appOpenAdManager.currentActivity;
          if (currentActivity != null) {
            view = currentActivity.findViewById(R.id.app_open_background);
          }
          // loadingView is overwritten even with null, but it is cleared again after the try block
          // in any case.
          appOpenAdManager.loadingView = view;
          if (view != null) {
            qd.i_2.h(view);
            view.setVisibility(8);
          }
        }
      } catch (Exception e2) {
        e2.printStackTrace();
      }
    }
    // Both references are cleared on every dismissal, so the next show must fetch the activity and
    // view again.
    appOpenAdManager.activityRef = null;
    appOpenAdManager.loadingView = null;
    appOpenAdManager.fetchAd();
    // The dismissal time is wall-clock milliseconds from Calendar, taken after the next load was
    // requested.
    AppOpenAdManager.lastShownTimeMillis = Calendar.getInstance().getTimeInMillis();
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(AdError adError) {
    qd.i_2.l(adError, "p0");
    // A show failure drops the stored ad and starts a new load. isShowingAd stays as it was.
    AppLogger.logAppOpen("onAdFailedToShowFullScreenContent: due to: " + adError.getMessage());
    this.owner.appOpenAd = null;
    this.owner.fetchAd();
  }

  @Override
  public final void onAdImpression() {
    AppLogger.logAppOpen("onAdImpression: called");
    // The impression also raises isShowingAd, so it is set whichever of this or the show callback
    // arrives first.
    AppOpenAdManager.isShowingAd = true;
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    AppOpenAdManager appOpenAdManager = this.owner;
    AppLogger.logAppOpen("onAdShowedFullScreenContent: called");
    AppOpenAdManager.isShowingAd = true;
    try {
      Activity activity = appOpenAdManager.currentActivity;
      // activityRef keeps this activity until dismissal, even if currentActivity changes while the
      // ad is up.
      appOpenAdManager.activityRef = activity;
      appOpenAdManager.loadingView =
          activity != null ? activity.findViewById(R.id.app_open_background) : null;
      if (appOpenAdManager.loadingView != null) {
        Activity activity2 = appOpenAdManager.activityRef;
        if (activity2 != null && !activity2.isFinishing() && !activity2.isDestroyed()) {
          View view = appOpenAdManager.loadingView;
          if (view != null) {
            // 0 is View.VISIBLE, so the background covers the screen behind the ad.
            view.setVisibility(0);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
