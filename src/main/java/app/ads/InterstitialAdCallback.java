package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Calendar;

import checks.Checks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import dialogs.LoadingDialogs;
import kotlin.jvm.functions.Function1;

import timewarp.timewarpscan.facescanner.App;

/**
 * Callback for one interstitial show. It reports the close or show failure to the caller's callback, each
 * close to the App's listener, then resets the shared show state.
 */
public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final Function1 callback;
    public final Activity activity;
    public final boolean shouldNotify;
    public final String adId;

    public InterstitialAdCallback(Function1 callback, Activity activity, boolean shouldNotify, String adId) {
        this.callback = callback;
        this.activity = activity;
        this.shouldNotify = shouldNotify;
        this.adId = adId;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        InterstitialAdManager.logEvent("inter_ad_clicked");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("Interstitial_AD_TAG", "Ad was dismissed.");
        deliver("ad_dismissed");
        NativeAdFailureListener listener = App.instance.adCallback;
        if (listener != null) {
            listener.reloadIfVisible();
        }
        Activity activity = this.activity;
        LoadingDialogs.dismiss(activity);
        // Clearing the flag lets tryShowAd show again. Restarting both close times means the next
        // show needs 30 s and 10 s from this moment.
        InterstitialAdManager.isShowing = false;
        InterstitialAdManager.lastCloseTime = Calendar.getInstance().getTimeInMillis();
        InterstitialAdManager.lastDismissTime = Calendar.getInstance().getTimeInMillis();
        // A null ad lets loadAd start a new request. A dismissed ad is never shown again.
        InterstitialAdManager.interstitialAd = null;
        m0.e_2.m((CoroutineScope) InterstitialAdManager.scope.getValue(), null, 0, (s, c) -> InterstitialNextLoadDelayTaskKt.interstitialNextLoadDelayTask(activity, this.adId, (Continuation) c), 3);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Checks.checkParameter(adError, "adError");
        Log.d("Interstitial_AD_TAG", "Ad failed to show.");
        // On this path the timestamps stay untouched, so the 30 s and 10 s gaps still count from
        // the earlier values.
        InterstitialAdManager.interstitialAd = null;
        LoadingDialogs.dismiss(this.activity);
        InterstitialAdManager.logEvent("inter_ad_show_failed");
        deliver("ad_dismissed");
        NativeAdFailureListener listener = App.instance.adCallback;
        if (listener != null) {
            listener.reloadIfVisible();
        }
        InterstitialAdManager.isShowing = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("Interstitial_AD_TAG", "Ad showed fullscreen content.");
        LoadingDialogs.dismiss(this.activity);
        // This stays true while the ad is on screen, and tryShowAd skips every request until it is
        // cleared.
        InterstitialAdManager.isShowing = true;
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        LoadingDialogs.dismiss(this.activity);
        InterstitialAdManager.logEvent("inter_ad_impression");
    }

    /**
     * The caller's action runs once per showing, when the ad closes ("ad_dismissed", which Save
     * waits for before the review request) or fails to show: later results are dropped.
     */
    private boolean delivered;

    private void deliver(String result) {
        if (!delivered) {
            delivered = true;
            callback.invoke(result);
        }
    }
}
