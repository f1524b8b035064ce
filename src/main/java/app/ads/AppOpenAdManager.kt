/*
 * Loads an app-open ad and shows it when the process comes back to the foreground. Construction
 * registers the instance for activity callbacks and process lifecycle events. The activity
 * callbacks keep currentActivity pointing at the latest activity that is not the ad's own, and
 * onStart uses it as the host. fetchAd requests a portrait ad whose result goes to
 * AppOpenLoadCallback, while isAdAvailable decides by age from loadTimeMillis whether the cached
 * ad can be reused. onStart checks premium status, ad mode, the interstitial flag and a ten-second
 * gap since lastShownTimeMillis, then either shows the cached ad or starts a new load.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import timewarp.timewarpscan.facescanner.App
import timewarp.timewarpscan.facescanner.ui.MainActivity2
import logging.AppLogger
import config.AppConfig

class AppOpenAdManager(val app: App) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    // ── Fields ────────────────────────────────────────────────────────────────

    @JvmField var appOpenAd:  AppOpenAd?  = null
    /**
     * Replaced by a new AppOpenLoadCallback each time fetchAd gets past its early returns.
     */
    var loadCallback: AppOpenLoadCallback? = null

    /**
     * Host for show; a callback from the activity with the ad's local class name leaves it
     * unchanged, and any destroy clears it to null.
     */
    @JvmField var currentActivity: Activity? = null

    @JvmField var loadingView:   View?     = null
    @JvmField var activityRef:   Activity? = null

    /**
     * isAdAvailable measures the ad's age from this value; while it is 0 the age is the whole
     * epoch time, so a cached ad reads as expired.
     */
    @JvmField var loadTimeMillis = 0L

    val adUnitId = "<APP_OPEN_AD_UNIT_ID>"

    init {
        app.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    // ── Load ──────────────────────────────────────────────────────────────────

    fun fetchAd() {
        // Mode 0 or the disabled flag stops any load; onStart applies the same two checks.
        if (AppConfig.adMode == 0 || AppConfig.adsDisabled) return
        // No new request while a cached ad is younger than the age limit.
        if (isAdAvailable()) return

        loadCallback = AppOpenLoadCallback(this)

        try {
            val request = AdRequest.Builder().build()
            // Exceptions thrown right away are logged and swallowed; the load result arrives later
            // through loadCallback.
            AppOpenAd.load(app, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!)
        } catch (e: Exception) {
            AppLogger.log("fetchAd: ${e.message}")
        }
    }

    // A loaded ad is usable for up to four hours
    private fun isAdAvailable(): Boolean {
        // 4 * 3600000 = 14,400,000 ms; an ad loaded 3h59m ago passes, and one loaded exactly four
        // hours ago fails because the comparison is strict.
        val wasLoadTimeLessThanNHoursAgo = Date().time - loadTimeMillis < (4 * 3600000)
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo
    }

    // ── Show ──────────────────────────────────────────────────────────────────

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Every condition must hold: no ad on screen, not premium, MainActivity2 as host, the
        // companion flag set, no interstitial showing and ads enabled.
        if (!isShowingAd && !AppConfig.isPremium &&
            currentActivity is MainActivity2 &&
            canShowAppOpenAd &&
            !InterstitialAdManager.isShowing && AppConfig.adMode != 0 && !AppConfig.adsDisabled
        ) {
            Log.d("appopen_ad_log", "showAdIfAvailable: showAdIfAvail called")
            if (!isShowingAd) {
                val currentTimeMillis = Calendar.getInstance().timeInMillis
                // Elapsed time since the last show, truncated to whole seconds: 10,999 ms gives 10
                // and fails the > 10 test, while 11,000 ms gives 11 and passes.
                val t = currentTimeMillis - lastShownTimeMillis
                val seconds = TimeUnit.MILLISECONDS.toSeconds(t).toInt()

                if (seconds > 10 && App.adSource != "NotForAppOpenAds") {
                    // With no fresh ad nothing is shown on this foreground event, and a load is
                    // started for the next one.
                    if (isShowingAd || !isAdAvailable()) {
                        AppLogger.log("Can not show ad.")
                        fetchAd()
                    } else {
                        val fullScreenContentCallback = AppOpenFullScreenCallback(this)

                        // The callback is attached before show so that the ad's full-screen events
                        // reach this manager.
                        appOpenAd?.fullScreenContentCallback = fullScreenContentCallback

                        currentActivity?.let { appOpenAd?.show(it) }
                    }
                }
            }
        }
        AppLogger.log("onStart")
    }

    // ── Activity lifecycle ────────────────────────────────────────────────────

    override fun onActivityStarted(activity: Activity) {
        // The ad's own full-screen activity does not become the host for the next show.
        if (activity.localClassName != "com.google.android.gms.ads.AdActivity")
            currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity.localClassName != "com.google.android.gms.ads.AdActivity")
            currentActivity = activity
    }

    /**
     * Clears the host on any destroy, even if another activity is still in front; the next start
     * or resume sets it again.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity.localClassName != "com.google.android.gms.ads.AdActivity")
            currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    // ── Companion ──────────────────────────────────────────────────────────────

    companion object {
        /**
         * Shared across instances; the full-screen callback sets isShowingAd and lastShownTimeMillis.
         */
        @JvmField var isShowingAd         = false
        /**
         * Epoch milliseconds, compared with Calendar time in onStart; at 0 the ten-second gap is
         * always met.
         */
        @JvmField var lastShownTimeMillis = 0L
        /**
         * Read only in onStart; when it is false, no app-open ad is shown.
         */
        @JvmField var canShowAppOpenAd = true
    }
}
