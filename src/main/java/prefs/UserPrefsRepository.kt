package prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * User settings kept in the DataStore "preferences": the dark-mode choice (null while none is
 * stored). [dataSource] hands out the stored Preferences themselves.
 */
class UserPrefsRepository(private val dataStore: DataStore<Preferences>) {
    val darkMode: Flow<Boolean?> = dataStore.data.map { it[DARK_MODE] }
    val dataSource = DataSource(dataStore)

    class DataSource(private val dataStore: DataStore<Preferences>) {
        fun observe(): Flow<Preferences> = dataStore.data
    }

    suspend fun setDarkMode(enabled: Boolean) {
        dataStore.edit { it[DARK_MODE] = enabled }
    }

    companion object {
        val DARK_MODE = booleanPreferencesKey("dark_mode")
    }
}
