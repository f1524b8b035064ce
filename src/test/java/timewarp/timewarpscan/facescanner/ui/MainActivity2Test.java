/*
 * Launches the real launcher activity under Robolectric and checks its startup: the nav host and
 * its start destination, the locale and night mode read from stored preferences, the Hilt
 * view-model factory, the analytics log written when a fragment is created, the update check with
 * no Play Store, and the result path of an intent-sender launcher. Most tests go through launch(),
 * which completes setup and then drains the main looper.
 */
package timewarp.timewarpscan.facescanner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.injection.AnalyticsFragment;
import camera.PreferenceStore;
import timewarp.timewarpscan.facescanner.App;
import timewarp.timewarpscan.facescanner.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    private static MainActivity2 launch() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Draining the looper runs any work the activity posted during setup before a test reads
        // its state.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // J2: the launcher activity shows its nav host, in the stored language and dark mode.
    @Test
    public void showsNavHostWithStoredLanguageAndDarkMode() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The language is stored before launch so the activity finds "fr" while it is being
        // created.
        new PreferenceStore(app, 1).putString("changeLanguage", "fr");
        // runBlocking waits for the suspend setter to finish on the IO dispatcher, so the
        // dark-mode value is stored before the activity reads it. The lambda passes its
        // continuation on, as a Kotlin suspend call expects from Java.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> app.userPrefsRepository.setDarkMode(true, cont));
        MainActivity2 activity = launch();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertNotNull(host);
        assertEquals(R.id.splashFragment, host.getNavController().getGraph().getStartDestinationId());
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    // J103: the activity's view models come through the Hilt factory of the components.
    @Test
    public void viewModelComesThroughHiltFactory() {
        MainActivity2 activity = launch();
        assertTrue(activity.getDefaultViewModelProviderFactory() instanceof HiltViewModelFactory);
        assertNotNull(new ViewModelProvider(activity).get(MainActivityViewModel.class));
        assertNotNull(activity.getCameraPermViewModel());
    }

    // J99: a screen's creation logs its screen_view.
    @Test
    public void screenCreationLogsScreenView() {
        MainActivity2 activity = launch();
        activity.getSupportFragmentManager().beginTransaction().add(new AnalyticsFragment(), "a").commitNow();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // The |= keeps the flag set once any entry under the tag mentions both screen_view and
            // the fragment's name.
            logged |= item.msg.contains("screen_view") && item.msg.contains("AnalyticsFragment_onCreate");
        }
        assertTrue(logged);
    }

    // J101: with no Play Store the update check fails without a crash, on start and on resume.
    @Test
    public void updateCheckFailsCleanly() {
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        // pause() then resume() runs onResume a second time, so the update check runs on resume as
        // well as on start.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast throws ClassCastException unless the getter's result is an AppUpdateManager.
        assertNotNull((AppUpdateManager) controller.get().getAppUpdateManager());
        assertTrue(!controller.get().isFinishing());
    }

    // J101: the update flow's result reaches its callback; a cancelled download shows its toast.
    @Test
    public void cancelledUpdateFlowShowsFailedToast() {
        MainActivity2 activity = launch();
        ActivityResultLauncher<IntentSenderRequest> launcher = (ActivityResultLauncher<IntentSenderRequest>) activity.getConsentManager();
        // FLAG_IMMUTABLE is passed because newer Android releases require a mutability flag on
        // every PendingIntent.
        PendingIntent flow = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        launcher.launch(new IntentSenderRequest.Builder(flow).build());
        // Robolectric records the sender request instead of starting it. Its request code is the
        // key the registry uses to route the result back to this launcher.
        int requestCode = shadowOf(activity).getLastIntentSenderRequest().requestCode;
        // A cancelled result with null data is what the launcher's callback receives, as if the
        // user had backed out of the flow.
        activity.getActivityResultRegistry().dispatchResult(requestCode, Activity.RESULT_CANCELED, null);
        assertEquals("Downloading failed", ShadowToast.getTextOfLatestToast());
    }
}
