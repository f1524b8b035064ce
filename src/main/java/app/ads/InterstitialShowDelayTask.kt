package app.ads

import android.app.Activity
import logging.AppLogger
import d0.showLoadingDialog
import kotlinx.coroutines.delay

suspend fun interstitialShowDelayTask(
    activity: Activity,
    afterAd: (Any?) -> Unit,
    isFirst: Boolean,
    showDialog: Boolean,
    adCacheId: String
) {
    delay(1500)
    // The dialog is shown before the finishing check, so it appears even when the ad is then
    // skipped.
    showLoadingDialog(activity)
    if (activity.isFinishing || activity.isDestroyed) {
        AppLogger.logStatus("isFinishing: ")
        return
    }
    // With no ad held, neither line does anything.
    com.bumptech.glide.d_2.d?.fullScreenContentCallback =
        InterstitialFullScreenCallback(afterAd, activity, isFirst, showDialog, adCacheId)
    com.bumptech.glide.d_2.d?.show(activity)
}
