/*
 * Robolectric tests of the application class: one checks the state left after startup, and the
 * other hands a finished task to a listener and reads the static AppConfig fields afterwards.
 */
package timewarp.timewarpscan.facescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    // J1: the manifest's App starts, injects its repository and marks the config ready.
    @Test
    public void appStartsWithInjectionAndConfig() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Idling the main looper runs any work posted during startup before the assertions read
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(app, App.instance);
        assertTrue(app.userPrefsRepository != null);
        assertTrue(AppConfig.ready);
    }

    // J98: the completion listener copies the remoteapp.xml values into the flags.
    @Test
    public void remoteConfigValuesReachFlags() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Values unlike the expected ones are set first, so the assertions below pass only if the
        // call overwrites both fields.
        AppConfig.languageOnBoarding = 7;
        AppConfig.nativeAdTag = "x";
        rb.b_2 remoteConfig = ((rb.i_2) FirebaseApp.getInstance().get(rb.i_2.class)).a();
        // A task that has already finished, with a null result, goes straight to onComplete, so
        // nothing has to be fetched or waited for.
        new ob.g_2(1, remoteConfig, app).onComplete(Tasks.forResult(null));
        assertEquals(1, AppConfig.languageOnBoarding);
        assertEquals("2a", AppConfig.nativeAdTag);
    }
}
