package app.ads

import jf.AppManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ra.PremiumLauncher
import timewarp.timewarpscan.facescanner.ui.trends.PlayTrendingVideoFragment

suspend fun playTrendingCleanupTask(scope: CoroutineScope) {
    delay(200)
    AppManager.getInstance().adListener?.let { (it as PlayTrendingVideoFragment).reloadIfVisible() }
    // Runs only after the 200 ms wait and the fragment refresh have finished.
    PremiumLauncher.finish(scope)
}
