/*
 * Gives the loading dialog 1.5 seconds, dismisses it, then shows the cached interstitial with
 * InterstitialFullScreenCallback attached.
 */
package app.ads

import android.app.Activity
import logging.AppLogger
import dialogs.LoadingDialogs
import kotlinx.coroutines.delay

suspend fun interstitialShowDelayTask(
    activity: Activity,
    afterAd: (Any?) -> Unit,
    isFirst: Boolean,
    showDialog: Boolean,
    adCacheId: String
) {
    delay(1500)
    LoadingDialogs.dismiss(activity)
    if (activity.isFinishing || activity.isDestroyed) {
        AppLogger.logStatus("isFinishing: ")
        // The flag is cleared when the activity is going away, so a show that never happened does
        // not keep AppOpenAdManager.onStart from showing.
        InterstitialAdManager.isShowing = false
        return
    }
    // With interstitialAd null both safe calls are skipped, so nothing is shown and afterAd is not
    // called from here.
    InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
        InterstitialFullScreenCallback(afterAd, activity, isFirst, showDialog, adCacheId)
    InterstitialAdManager.interstitialAd?.show(activity)
}
