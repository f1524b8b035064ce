package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Calendar;

import kotlinx.coroutines.CoroutineScope;

import timewarp.timewarpscan.facescanner.App;

import dialogs.LoadingDialogs;
import kotlin.jvm.functions.Function1;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
  public final String adPlacement;
  public final Function1 callback;
  public final Activity activity;
  public final boolean startFollowUp;
  /**
   * The caller hears "ad_dismissed" at dismissal either way (see deliver).
   */
  public final boolean emptyOnDismiss;

  public InterstitialFullScreenCallback(
      Function1 oneArgFunction,
      Activity activity,
      boolean z,
      boolean z2,
      String str) {
    super();
    this.callback = oneArgFunction;
    this.activity = activity;
    this.emptyOnDismiss = z;
    this.startFollowUp = z2;
    this.adPlacement = str;
  }

  @Override
  public final void onAdClicked() {
    super.onAdClicked();
    InterstitialAdManager.logEvent("inter_ad_clicked");
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    Log.d("Interstitial_AD_TAG", "Ad was dismissed.");
    NativeAdFailureListener listener = App.instance.adCallback;
    if (listener != null) {
      listener.reloadIfVisible();
    }
    deliver("ad_dismissed");
    LoadingDialogs.dismiss(this.activity);
    if (!this.emptyOnDismiss) {
      deliver("");
    }
    // isShowing is true only while the ad is shown. On dismissal, both close times get the current
    // time and the ad is cleared.
    InterstitialAdManager.isShowing = false;
    InterstitialAdManager.lastCloseTime = Calendar.getInstance().getTimeInMillis();
    InterstitialAdManager.lastDismissTime = Calendar.getInstance().getTimeInMillis();
    InterstitialAdManager.interstitialAd = null;
    // The follow-up load runs in the manager's scope with this activity and placement.
    if (this.startFollowUp) {
      m0.e_2.m(
          (CoroutineScope) InterstitialAdManager.scope.getValue(),
          null,
          0,
          (s, c) -> InterstitialLoadDelayTaskKt.interstitialLoadDelayTask(this.activity, this.adPlacement, (kotlin.coroutines.Continuation) c),
          3);
    }
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(AdError adError) {
    qd.i_2.l(adError, "adError");
    Log.d("Interstitial_AD_TAG", "Ad failed to show.");
    LoadingDialogs.dismiss(this.activity);
    InterstitialAdManager.logEvent("inter_ad_show_failed");
    // After a show failure no "" is sent, and the close times keep their old values.
    deliver("ad_dismissed");
    NativeAdFailureListener listener = App.instance.adCallback;
    if (listener != null) {
      listener.reloadIfVisible();
    }
    InterstitialAdManager.isShowing = false;
    InterstitialAdManager.interstitialAd = null;
  }

  @Override
  public final void onAdImpression() {
    super.onAdImpression();
    LoadingDialogs.dismiss(this.activity);
    InterstitialAdManager.logEvent("inter_ad_impression");
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    Log.d("Interstitial_AD_TAG", "Ad showed fullscreen content.");
    LoadingDialogs.dismiss(this.activity);
    InterstitialAdManager.isShowing = true;
  }

  /**
   * The caller's action runs once per showing, when the ad closes ("ad_dismissed", which Save waits
   * for before the review request) or fails to show: later results are dropped.
   */
  private boolean delivered;

  private void deliver(String result) {
    if (!delivered) {
      delivered = true;
      callback.invoke(result);
    }
  }
}
