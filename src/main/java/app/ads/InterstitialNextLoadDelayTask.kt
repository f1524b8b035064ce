/*
 * Same 20-second wait and InterstitialAdManager load as the plain delay task, but logs through
 * AppLogger instead of Logcat.
 */
package app.ads

import android.app.Activity
import logging.AppLogger
import kotlinx.coroutines.delay

suspend fun interstitialNextLoadDelayTask(
    mainActivityRef: Activity,
    adUnitId: String,
) {
    val delayTime = 20_000L
    delay(delayTime)
    AppLogger.logStatus("next AD loaded... after: $delayTime")
    InterstitialAdManager.loadAd(mainActivityRef, adUnitId)
}
