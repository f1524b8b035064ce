package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Calendar;

import app.AppManager;

import kotlinx.coroutines.CoroutineScope;

import timewarp.timewarpscan.facescanner.App;
import timewarp.timewarpscan.facescanner.ui.trends.PlayTrendingVideoFragment;

import ui.ActivityHelper;
import kotlin.jvm.functions.Function1;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
  public final String adPlacement;
  public final Function1 callback;
  public final Activity activity;
  public final boolean startFollowUp;
  /**
   * When true, "" is sent at impression; when false, at dismissal after "ad_dismissed".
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
    InterstitialAdManager interstitialAdManager = InterstitialAdManager.INSTANCE;
    InterstitialAdManager.logEvent("inter_ad_clicked");
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    Log.d("Interstitial_AD_TAG", "Ad was dismissed.");
    String appTag = App.appTag;
    // The listener is cast to PlayTrendingVideoFragment, so any other AdDismissListener throws
    // here.
    AdDismissListener listener = AppManager.getInstance().adDismissListener;
    if (listener != null) {
      ((PlayTrendingVideoFragment) listener).reloadIfVisible();
    }
    // "ad_dismissed" always precedes "" when both are sent on dismissal.
    this.callback.invoke("ad_dismissed");
    ActivityHelper.onAdEvent(this.activity);
    if (!this.emptyOnDismiss) {
      this.callback.invoke("");
    }
    // g_3 is true only while the ad is shown. On dismissal, e and f both get the same current time
    // and d is cleared.
    com.bumptech.glide.d_2.g_3 = false;
    com.bumptech.glide.d_2.e = Calendar.getInstance().getTimeInMillis();
    com.bumptech.glide.d_2.f = Calendar.getInstance().getTimeInMillis();
    com.bumptech.glide.d_2.d = null;
    // The follow-up load runs in the manager's scope with this activity and placement.
    if (this.startFollowUp) {
      InterstitialAdManager interstitialAdManager = InterstitialAdManager.INSTANCE;
      m0.e_2.m(
          (CoroutineScope) InterstitialAdManager.scope.getValue(),
          null,
          0,
          new InterstitialLoadDelayTask(this.activity, this.adPlacement, null),
          3);
    }
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(AdError adError) {
    qd.i_2.l(adError, "adError");
    Log.d("Interstitial_AD_TAG", "Ad failed to show.");
    ActivityHelper.onAdEvent(this.activity);
    InterstitialAdManager interstitialAdManager = InterstitialAdManager.INSTANCE;
    InterstitialAdManager.logEvent("inter_ad_show_failed");
    // After a show failure no "" is sent, and the timestamps e and f keep their old values.
    this.callback.invoke("ad_dismissed");
    String appTag = App.appTag;
    AdDismissListener listener = AppManager.getInstance().adDismissListener;
    if (listener != null) {
      ((PlayTrendingVideoFragment) listener).reloadIfVisible();
    }
    com.bumptech.glide.d_2.g_3 = false;
    com.bumptech.glide.d_2.d = null;
  }

  @Override
  public final void onAdImpression() {
    super.onAdImpression();
    ActivityHelper.onAdEvent(this.activity);
    InterstitialAdManager interstitialAdManager = InterstitialAdManager.INSTANCE;
    InterstitialAdManager.logEvent("inter_ad_impression");
    if (this.emptyOnDismiss) {
      this.callback.invoke("");
    }
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    Log.d("Interstitial_AD_TAG", "Ad showed fullscreen content.");
    ActivityHelper.onAdEvent(this.activity);
    com.bumptech.glide.d_2.g_3 = true;
  }
}
