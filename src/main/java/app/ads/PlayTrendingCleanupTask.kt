/*
 * After 200 ms, calls adCallback.reloadIfVisible if an adCallback is set, then cancels the passed
 * scope along with its coroutines.
 */
package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import timewarp.timewarpscan.facescanner.App

suspend fun playTrendingCleanupTask(scope: CoroutineScope) {
    delay(200)
    App.instance.adCallback?.reloadIfVisible()
    scope.cancel()
}
