/*
 * Robolectric tests that host SettingsFragment in HiltTestHost, with its SettingsViewModel built
 * from a UserPrefsRepository over the app's first preferences DataStore. They check that a
 * language name stored beforehand reaches the subtitle and that the theme toggle stores dark mode.
 * They also walk the rating dialog and the privacy and terms rows, each of which starts a VIEW
 * activity.
 */
package timewarp.timewarpscan.facescanner.ui.settings

import android.content.Intent
import android.widget.RatingBar
import android.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import camera.PreferenceStore
import config.AppConfig
import datastore.DataStoreDelegates
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import prefs.UserPrefsRepository
import timewarp.timewarpscan.facescanner.R
import timewarp.timewarpscan.facescanner.ui.HiltTestHost
import javax.inject.Provider

/** J82–J86: the settings screen, its dark-mode switch, rating and link rows. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    /**
     * Native ads are switched off and the view model factory is registered before the host is
     * built. That way the fragment's view model reads the same store the test checks.
     */
    private fun open(): Pair<HiltTestHost, SettingsFragment> {
        AppConfig.nativeAdsEnabled = false
        @Suppress("UNCHECKED_CAST")
        val store = DataStoreDelegates.preferencesDataStore.getValue(
            RuntimeEnvironment.getApplication(), DataStoreDelegates.delegates[0]
        ) as DataStore<Preferences>
        HiltTestHost.viewModels[SettingsViewModel::class.java] =
            Provider<ViewModel> { SettingsViewModel(UserPrefsRepository(store)) }
        val host = Robolectric.buildActivity(HiltTestHost::class.java).setup().get()
        val fragment = SettingsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    @Test
    fun showsStoredLanguageAndStoresDarkMode() {
        PreferenceStore(RuntimeEnvironment.getApplication(), 1).put("CHANGE_LANGUAGE_NAME", "Français")
        val (_, fragment) = open()
        assertEquals("Français", fragment.binding.appLanguageSubtitle.text.toString())

        // Night mode changes at once, but the stored flag is written asynchronously. Idling the
        // main looper and then waiting up to 5 s for darkMode to emit true checks the write;
        // withTimeout throws if it never comes.
        fragment.binding.toggleAppTheme.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val repository = fragment.viewModel.userPrefsRepository
        ShadowLooper.idleMainLooper()
        runBlocking { withTimeout(5000) { repository.darkMode.first { it == true } } }
    }

    @Test
    fun rateFiveStarsOpensStoreAndPrivacyOpensBrowser() {
        val (host, fragment) = open()
        fragment.binding.rateUsParentLayout.performClick()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        val bar = dialog.findViewById<RatingBar>(R.id.rbRateUs)
        // The listener is called directly with five stars and fromUser true, which opens the store
        // page for this package.
        bar.onRatingBarChangeListener.onRatingChanged(bar, 5f, true)
        val store = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + host.packageName, store.dataString)

        // nextStartedActivity hands out started intents in order, so each row is clicked and
        // checked before the next.
        fragment.binding.privacyPolicyParentLayout.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(host).nextStartedActivity.action)
        fragment.binding.termsOfUseParentLayout.performClick()
        assertEquals("https://legal.example/terms.html", shadowOf(host).nextStartedActivity.dataString)
    }
}
