package timewarp.timewarpscan.facescanner.ui.settings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import prefs.UserPrefsRepository
import settings.ui.SwitchStateUpdater

/**
 * Settings state: the stored dark-mode choice (null while none is stored), copied from the
 * preferences DataStore into mutableState and from there onto the fragment's switch.
 */
class SettingsViewModel(val userPrefsRepository: UserPrefsRepository) : ViewModel() {
    @JvmField
    val mutableState = MutableStateFlow<Boolean?>(null)

    /** Copies each stored dark-mode choice into mutableState, for as long as the caller's scope lives. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadSettingsState() {
        userPrefsRepository.darkMode.collectLatest(SwitchStateUpdater(this, null) as suspend (Boolean?) -> Unit)
    }
}
