package app.ui.prefs

import app.callbacks.FlowAdapter
import kotlinx.coroutines.flow.collectLatest
import timewarp.timewarpscan.facescanner.ui.MainActivity2

class UserPrefsLoader(
    val activity: MainActivity2
) {
    suspend fun load() {
        // Suspends for as long as the flow keeps emitting; each stored dark-mode choice is applied.
        FlowAdapter(activity.userPrefsRepository.dataSource.observe(), 1).collectLatest {
            RecreateOnTrueContinuation(2, null).invoke(it, null)
        }
    }
}
