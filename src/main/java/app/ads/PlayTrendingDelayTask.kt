/*
 * After 200 ms, calls adCallback.reloadIfVisible when an adCallback is set.
 */
package app.ads

import kotlinx.coroutines.delay
import timewarp.timewarpscan.facescanner.App

suspend fun playTrendingDelayTask() {
    delay(200)
    App.instance.adCallback?.reloadIfVisible()
}
