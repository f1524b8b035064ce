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
import manager.AppManager;
import support.ContextUtils;

import timewarp.timewarpscan.facescanner.ui.trends.PlayTrendingVideoFragment;

/**
 * Callback for one interstitial show. It reports each outcome to the caller's callback and to the
 * AppManager listener, then resets the shared show state.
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
        // Dismissal always reports "ad_dismissed" here. When shouldNotify is false, the callback
        // and listener run a second time below.
        this.callback.invoke("ad_dismissed");
        AppManager manager = AppManager.getInstance();
        InterstitialAdListener listener = manager.interstitialListener;
        if (listener != null) {
            ((PlayTrendingVideoFragment) listener).onAdClosed();
        }
        Activity activity = this.activity;
        LoadingDialogs.dismiss(activity);
        if (!shouldNotify) {
            this.callback.invoke("ad_dismissed");
            AppManager manager2 = AppManager.getInstance();
            InterstitialAdListener listener2 = manager2.interstitialListener;
            if (listener2 != null) {
                ((PlayTrendingVideoFragment) listener2).onAdClosed();
            }
        }
        // Clearing the flag lets tryShowAd show again. Restarting both timestamps means the next
        // show needs 30 s since e and 10 s since f from this moment.
        com.bumptech.glide.d_2.g_3 = false;
        com.bumptech.glide.d_2.e = Calendar.getInstance().getTimeInMillis();
        com.bumptech.glide.d_2.f = Calendar.getInstance().getTimeInMillis();
        // A null ad lets loadAd start a new request. A dismissed ad is never shown again.
        InterstitialAdManager.interstitialAd = null;
        ContextUtils.launch((CoroutineScope) InterstitialAdManager.scope.getValue(), null, 0, new InterstitialNextLoadDelayTask(activity, this.adId, (Continuation) null), 3);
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
        this.callback.invoke("ad_dismissed");
        AppManager manager = AppManager.getInstance();
        InterstitialAdListener listener = manager.interstitialListener;
        if (listener != null) {
            ((PlayTrendingVideoFragment) listener).onAdClosed();
        }
        com.bumptech.glide.d_2.g_3 = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("Interstitial_AD_TAG", "Ad showed fullscreen content.");
        LoadingDialogs.dismiss(this.activity);
        // This stays true while the ad is on screen, and tryShowAd skips every request until it is
        // cleared.
        com.bumptech.glide.d_2.g_3 = true;
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        LoadingDialogs.dismiss(this.activity);
        InterstitialAdManager.logEvent("inter_ad_impression");
        // With shouldNotify, the callback gets "" at impression and "ad_dismissed" again on
        // dismissal.
        if (shouldNotify) {
            this.callback.invoke("");
        }
    }
}
