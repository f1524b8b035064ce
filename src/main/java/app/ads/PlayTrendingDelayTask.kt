package app.ads

import jf.AppManager
import kotlinx.coroutines.delay
import timewarp.timewarpscan.facescanner.ui.trends.PlayTrendingVideoFragment

suspend fun playTrendingDelayTask() {
    delay(200)
    // A non-null adListener that is not a PlayTrendingVideoFragment throws ClassCastException.
    AppManager.getInstance().adListener?.let { (it as PlayTrendingVideoFragment).reloadIfVisible() }
}
