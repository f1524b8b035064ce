package listeners

import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timewarp.timewarpscan.facescanner.ui.settings.SettingsFragment

/**
 * Checked-change listener of the settings screen; kind 1 is the dark-mode switch: the choice is
 * stored in the preferences DataStore and the night mode applies at once.
 */
class CheckedChangeListener(private val fragment: SettingsFragment, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.userPrefsRepository.setDarkMode(isChecked) }
        AppCompatDelegate.setDefaultNightMode(
            if (isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
