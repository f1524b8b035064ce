/*
 * Keeps one interstitial ad in static state and decides when it may be shown. loadAd requests an
 * ad unless a load is running or an ad is already held. tryShowAd checks the online, premium,
 * showing and close-time gates, sets isShowing and hands the held ad to a delayed show task.
 * InterstitialAdCallback later clears interstitialAd and isShowing, and on dismissal restarts both
 * close times. When a gate fails or no ad is held, the caller's callback runs at once instead of
 * reaching a show task.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import checks.Checks;
import config.AppConfig;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import dialogs.LoadingDialogs;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import views.TextViewUtils;

import timewarp.timewarpscan.facescanner.R;

public final class InterstitialAdManager {
    public static final InterstitialAdManager INSTANCE;
    /**
     * The loaded ad waiting to be shown. InterstitialAdCallback nulls it when the ad closes or
     * fails to show, which lets loadAd request again.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Set by loadAd when a request starts; while it is true, further loadAd calls return early.
     */
    public static boolean isLoading;
    public static final Lazy scope;
    public static FirebaseAnalytics analytics;
    /** The interstitial state: an ad on screen, and the last close (30 s and 10 s gates). */
    public static boolean isShowing;
    public static long lastCloseTime;
    public static long lastDismissTime;

    static {
        // Single instance, used by showAd and by callers that need tryShowAd, which is an instance
        // method.
        InterstitialAdManager interstitialAdManager = new InterstitialAdManager();
        INSTANCE = interstitialAdManager;
        scope = TextViewUtils.createLazy(LazyValueProvider.INSTANCE);
    }

    /**
     * The manager argument is not read. Requests go through INSTANCE's static state either way.
     */
    public static void loadAd(InterstitialAdManager manager, final Context context, final String str) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(str, "adId");
        ResultCallback resultCallback = ResultCallback.INSTANCE;

        // A running load makes this a no-op. A held ad reports TRUE to ResultCallback instead of
        // loading a second one.
        if (isLoading || interstitialAd != null) {
            if (interstitialAd != null) {
                resultCallback.invoke(Boolean.TRUE);
                return;
            }
            return;
        }
        // Set before the request is sent so that a repeat call during loading returns early.
        isLoading = true;
        AdRequest build = new AdRequest.Builder().build();
        Checks.checkExpressionValue(build, "build(...)");
        // The load result goes to InterstitialLoadCallback, which is handed ResultCallback.
        InterstitialAd.load(context, str, build, new InterstitialLoadCallback(resultCallback, 0));
    }

    public static void loadAd(Context context, String adId) {
        loadAd(INSTANCE, context, adId);
    }

    /**
     * An ad is offered only when online, not premium, with no ad showing, at least 30 s since
     * lastCloseTime and at least 10 s since lastDismissTime. If any gate fails, the callback gets "ad_dismissed" straight
     * away.
     */
    public void tryShowAd(final FragmentActivity fragmentActivity, final boolean shouldNotify, final boolean nextAdOption, final Function1 callback) {
        // logEvent drops events while analytics is still null, and this call is where it gets set.
        InterstitialAdManager.analytics = FirebaseAnalytics.getInstance((Context) fragmentActivity);
        final String str = "ca-app-pub-0000000000000000/0000000000";

        boolean isOnline = androidx.camera.extensions.internal.sessionprocessor.d_2.a0((Context) fragmentActivity);

        // isShowing is already true while a show task is pending, so a second tap during the delay
        // falls through to the immediate "ad_dismissed" path.
        if (isOnline && !AppConfig.isPremium && !isShowing) {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // Counts whole seconds since the last close. For example, 29 999 ms gives 29 and fails
            // the gate, while 30 000 ms gives 30 and passes. Both times start at 0, so before any
            // close both gates pass.
            int firstElapsed = (int) TimeUnit.SECONDS.convert(timeInMillis - lastCloseTime, TimeUnit.MILLISECONDS);

            if (firstElapsed >= 30) {
                long time = Calendar.getInstance().getTimeInMillis();
                int secondElapsed = (int) TimeUnit.SECONDS.convert(time - lastDismissTime, TimeUnit.MILLISECONDS);
                if (secondElapsed >= 10) {
                    InterstitialAd nextAd = interstitialAd;
                    if (nextAd != null) {
                        // Set before the delayed show so that re-entry is blocked.
                        // InterstitialAdCallback clears it after the ad closes or fails to show.
                        isShowing = true;
                        LoadingDialogs.show(fragmentActivity, fragmentActivity.getString(R.string.loading_ad));
                        m0.e_2.m((CoroutineScope) scope.getValue(), null, 0, (s, c) -> InterstitialShowDelayTaskKt.interstitialShowDelayTask(fragmentActivity, callback, shouldNotify, nextAdOption, str, (Continuation) c), 3);
                    } else if (interstitialAd != null) {
                        isShowing = true;
                        LoadingDialogs.show(fragmentActivity, fragmentActivity.getString(R.string.loading_ad));
                        m0.e_2.m((CoroutineScope) scope.getValue(), null, 0, (s, c) -> StoredInterstitialShowTaskKt.storedInterstitialShowTask(fragmentActivity, callback, shouldNotify, str, (Continuation) c), 3);
                    } else {
                        // With no ad held, the callback gets an empty string rather than
                        // "ad_dismissed", and a load starts for the next call.
                        callback.invoke("");
                        CoroutineScope cleanupScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                        m0.e_2.m(cleanupScope, null, 0, (s, c) -> PlayTrendingCleanupTaskKt.playTrendingCleanupTask(cleanupScope, (Continuation) c), 3);
                        loadAd(this, (Context) fragmentActivity, str);
                    }
                    return;
                }
            }
        }

        // Every failed gate ends here. The caller proceeds as if an ad had just closed.
        callback.invoke("ad_dismissed");
        m0.e_2.m(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, 0, (s, c) -> PlayTrendingDelayTaskKt.playTrendingDelayTask((Continuation) c), 3);
    }

    /**
     * Calls tryShowAd on the singleton with both shouldNotify and nextAdOption set to true.
     */
    public static void showAd(FragmentActivity activity, Function1 onAdDismissed) {
        InterstitialAdManager iAM = INSTANCE;
        iAM.tryShowAd(activity, true, true, onAdDismissed);
    }

    /**
     * Uses str as the event name and also stores it under the "method" key. Nothing is logged
     * until analytics is set.
     */
    public static void logEvent(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("method", str);
        FirebaseAnalytics firebaseAnalytics = analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.a.zza(str, bundle);
        }
    }
}
