package app.ui.prefs

import kotlinx.coroutines.flow.collectLatest
import timewarp.timewarpscan.facescanner.ui.MainActivity2

class UserPrefsLoader(
    val activity: MainActivity2
) {
    suspend fun load() {
        // Suspends for as long as the flow keeps emitting; each stored dark-mode choice is applied.
        @Suppress("UNCHECKED_CAST")
        activity.userPrefsRepository.darkMode.collectLatest(RecreateOnTrueContinuation(2, null) as suspend (Boolean?) -> Unit)
    }
}
