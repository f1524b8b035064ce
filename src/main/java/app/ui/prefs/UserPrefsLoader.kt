package app.ui.prefs

import app.callbacks.FlowAdapter
import kotlinx.coroutines.flow.collectLatest
import timewarp.timewarpscan.facescanner.ui.MainActivity2

class UserPrefsLoader(
    val activity: MainActivity2
) {
    suspend fun load() {
        // Suspends for as long as the flow keeps emitting; each value is received and dropped.
        FlowAdapter(activity.userPrefsRepository.dataSource.observe(), 1).collectLatest {
        }
    }
}
