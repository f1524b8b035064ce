package timewarp.timewarpscan.facescanner.ui.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import datastore.DataStoreDelegates
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.UserPrefsRepository

/** J83: a dark-mode choice stored in the "preferences" DataStore reaches the settings state. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    @Test
    fun storedChoiceReachesState() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val store = DataStoreDelegates.preferencesDataStore.getValue(
            RuntimeEnvironment.getApplication(), DataStoreDelegates.delegates[0]
        ) as DataStore<Preferences>
        val repository = UserPrefsRepository(store)
        val model = SettingsViewModel(repository)
        val loading = launch { model.loadSettingsState() }
        assertNull(model.mutableState.value)
        repository.setDarkMode(true)
        withTimeout(5000) { model.mutableState.first { it == true } }
        repository.setDarkMode(false)
        withTimeout(5000) { model.mutableState.first { it == false } }
        loading.cancel()
    }
}
