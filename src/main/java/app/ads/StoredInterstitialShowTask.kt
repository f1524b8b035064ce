package app.ads

import android.app.Activity
import logging.AppLogger
import d0.showLoadingDialog
import kotlinx.coroutines.delay

suspend fun storedInterstitialShowTask(
    activity: Activity,
    afterAd: (Any?) -> Unit,
    isFirst: Boolean,
    adCacheId: String
) {
    delay(1500)
    // The dialog is shown before the finishing check, as in interstitialShowDelayTask.
    showLoadingDialog(activity)
    if (activity.isFinishing || activity.isDestroyed) {
        AppLogger.logStatus("isFinishing: ")
        return
    }
    // The callback is set before show() so it receives every event of this showing. With no stored
    // ad, nothing happens.
    InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
        InterstitialAdCallback(afterAd, activity, isFirst, adCacheId)
    InterstitialAdManager.interstitialAd?.show(activity)
}
