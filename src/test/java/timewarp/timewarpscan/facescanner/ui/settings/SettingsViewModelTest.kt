/*
 * Checks that a dark-mode value written through UserPrefsRepository reaches SettingsViewModel's
 * state while the model is collecting, and that the startup work turns the stored value into
 * AppCompatDelegate's default night mode. Both tests use the same preferences DataStore, fetched
 * through DataStoreDelegates, so a value one writes is the one the startup work reads. The night
 * mode is process-wide, so the second test restores follow-system mode afterwards.
 */
package timewarp.timewarpscan.facescanner.ui.settings

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import datastore.DataStoreDelegates
import injection.StartupCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timewarp.timewarpscan.facescanner.App
import prefs.UserPrefsRepository

/** J83: a dark-mode choice stored in the "preferences" DataStore reaches the settings state and the next start. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    @Test
    fun storedChoiceReachesState() = runBlocking {
        val repository = UserPrefsRepository(store())
        val model = SettingsViewModel(repository)
        // loadSettingsState runs in a child coroutine so the test can write values while it
        // collects. runBlocking waits for its children, so this job is cancelled at the end.
        val loading = launch { model.loadSettingsState() }
        // The launched child has not run yet on runBlocking's single thread, so the state still
        // holds its initial null.
        assertNull(model.mutableState.value)
        repository.setDarkMode(true)
        // first suspends until the state shows true, which lets the collector run. The timeout
        // turns a missed update into a failure after 5 s instead of a hang.
        withTimeout(5000) { model.mutableState.first { it == true } }
        repository.setDarkMode(false)
        withTimeout(5000) { model.mutableState.first { it == false } }
        loading.cancel()
    }

    // J83 at the next start: the start work that App.onCreate launches applies the stored choice.
    @Test
    fun storedChoiceAppliedAtStart() {
        val app = RuntimeEnvironment.getApplication() as App
        fun startWith(stored: Boolean?): Int {
            runBlocking {
                // null stands for no stored choice: the whole store is cleared, so the start must
                // leave the night mode as it was before.
                if (stored == null) store().edit { it.clear() }
                else app.userPrefsRepository.setDarkMode(stored)
                // Runs StartupCoroutine for the app and joins the result, so the start work has
                // finished before the looper is idled and the mode is read.
                m0.e_2.m(CoroutineScope(ke.h0_2.b), null, 0, StartupCoroutine(app, null), 3).join()
            }
            // Runs pending main-thread work before reading the mode, in case the change is posted
            // there.
            shadowOf(Looper.getMainLooper()).idle()
            return AppCompatDelegate.getDefaultNightMode()
        }
        val before = AppCompatDelegate.getDefaultNightMode()
        try {
            assertEquals(before, startWith(null))
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, startWith(true))
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, startWith(false))
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    /**
     * Reads the application's first registered preferences DataStore delegate. The cast to
     * DataStore<Preferences> is unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun store() = DataStoreDelegates.preferencesDataStore.getValue(
        RuntimeEnvironment.getApplication(), DataStoreDelegates.delegates[0]
    ) as DataStore<Preferences>
}
