/*
 * Same 1.5-second wait, dialog dismissal and finishing check as the other show task, but attaches
 * InterstitialAdCallback, which takes no showDialog flag.
 */
package app.ads

import android.app.Activity
import logging.AppLogger
import dialogs.LoadingDialogs
import kotlinx.coroutines.delay

suspend fun storedInterstitialShowTask(
    activity: Activity,
    afterAd: (Any?) -> Unit,
    isFirst: Boolean,
    adCacheId: String
) {
    delay(1500)
    LoadingDialogs.dismiss(activity)
    if (activity.isFinishing || activity.isDestroyed) {
        AppLogger.logStatus("isFinishing: ")
        InterstitialAdManager.isShowing = false
        return
    }
    // If no interstitial is cached, both safe calls do nothing and afterAd is not invoked here.
    InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
        InterstitialAdCallback(afterAd, activity, isFirst, adCacheId)
    InterstitialAdManager.interstitialAd?.show(activity)
}
