/*
 * Suspends for 20 seconds, then has InterstitialAdManager load an interstitial; cancelling the
 * coroutine during the wait skips the load.
 */
package app.ads

import android.app.Activity
import android.util.Log
import kotlinx.coroutines.delay

suspend fun interstitialLoadDelayTask(
    mainActivityRef: Activity,
    adUnitId: String,
) {
    val delayTime = 20_000L
    delay(delayTime)
    Log.i(
        "Interstitial_AD_TAG",
        "next AD loaded... after: $delayTime"
    )
    InterstitialAdManager.loadAd(mainActivityRef, adUnitId)
}
