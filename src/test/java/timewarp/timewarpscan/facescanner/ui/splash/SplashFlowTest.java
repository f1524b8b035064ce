/*
 * Launches MainActivity2 and walks the splash, consent, language and premium onboarding screens by
 * clicking views of the NavHostFragment's current child. State lives in the package-named
 * SharedPreferences, static AppConfig fields, a consent form flag and the default Locale. reset
 * puts the statics, the flag and the locale back after each test, while each test sets the network
 * state and preference keys it relies on. Timed steps are driven by idling the paused main looper
 * for fixed spans.
 */
package timewarp.timewarpscan.facescanner.ui.splash;

import static util.Connectivity.online;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.consent_sdk.zzj;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import config.AppConfig;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.MainActivity2;

/**
 * Splash, consent, routing and onboarding (J3-J10) from the launcher activity. Parked until
 * MainActivity2, App and the merged dispatchers build; the same steps pass in a plain host.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    private ActivityController<MainActivity2> controller;
    private final Locale locale = Locale.getDefault();

    /**
     * Moves the main looper's clock on by ms and runs whatever falls due, which drives the timed
     * splash and navigation steps.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The preferences file named after the package, in mode 0 (private), where the first-session,
     * onboarding and language keys checked below are kept.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0);
    }

    private MainActivity2 launch() {
        // setup takes the activity through create to resume. The 2 s of idling that follows lets
        // the splash run its progress.
        controller = Robolectric.buildActivity(MainActivity2.class).setup();
        idle(2000);
        return controller.get();
    }

    private NavHostFragment host() {
        return (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    private NavController nav() {
        return host().getNavController();
    }

    private View screen() {
        // The host's primary navigation fragment is the destination on screen, and its view is
        // where the clicks and checks happen.
        Fragment current = host().getChildFragmentManager().getPrimaryNavigationFragment();
        return current.requireView();
    }

    @After
    public void reset() {
        zzj.setFormRequiredForTest(false);
        AppConfig.isPremium = false;
        AppConfig.premiumOnBoarding = 1;
        AppConfig.tryFiltersOnBoarding = 0;
        Locale.setDefault(locale);
    }

    // J3, J5, J6, J8: fresh install: bar full, Continue UI, policy link, Continue, pick, Apply.
    @Test
    public void freshInstallGoesThroughLanguageOnboarding() {
        online(true);
        launch();
        View splash = screen();
        ProgressBar bar = splash.findViewById(R.id.progressBar);
        // On a fresh install the splash ends with a full bar and shows Continue instead of routing
        // on by itself.
        assertEquals(100, bar.getProgress());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.goNextButton).getVisibility());
        splash.findViewById(R.id.actionText).performClick();
        // The policy link fires an ACTION_VIEW intent, which Robolectric records as the next
        // started activity.
        Intent policy = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());

        splash.findViewById(R.id.goNextButton).performClick();
        idle(1000);
        // Continue stores the first-session flag as false, where the default read is true, and
        // routes to language onboarding.
        assertFalse(prefs().getBoolean("KEY_IS_FIRST_SESSION", true));
        assertEquals(R.id.langOnBoardingFragment, nav().getCurrentDestination().getId());

        RecyclerView list = screen().findViewById(R.id.recycler);
        idle(100);
        // The 100 ms idle lets the list bind its rows. Tapping row 0 and then Apply is expected to
        // store "ar" as the language and switch onboarding off.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen().findViewById(R.id.btnApply).performClick();
        idle(500);
        assertEquals("ar", prefs().getString("changeLanguage", null));
        assertFalse(prefs().getBoolean("KEY_SHOW_ON_BOARDING", true));
        assertEquals(R.id.premiumOnBoardFragment, nav().getCurrentDestination().getId());
    }

    // J4: offline, with the consent form required: the form is answered, the splash still ends.
    @Test
    public void offlineWithConsentFormStillReachesContinue() {
        online(false);
        // Makes the consent form required for this test; reset clears the flag again.
        zzj.setFormRequiredForTest(true);
        launch();
        assertEquals(View.VISIBLE, screen().findViewById(R.id.goNextButton).getVisibility());
        screen().findViewById(R.id.goNextButton).performClick();
        idle(1000);
        assertEquals(R.id.langOnBoardingFragment, nav().getCurrentDestination().getId());
    }

    // J7: a later start goes on by itself: to main, also for a premium user with premium onboarding on.
    @Test
    public void laterStartGoesStraightToMain() {
        // With both flags false this is a later start. apply updates the in-memory values at once,
        // before launch reads them.
        prefs().edit().putBoolean("KEY_IS_FIRST_SESSION", false).putBoolean("KEY_SHOW_ON_BOARDING", false).apply();
        AppConfig.isPremium = true;
        launch();
        // Extra idling gives the splash time to route on without any tap.
        idle(2000);
        assertEquals(R.id.mainFragment, nav().getCurrentDestination().getId());
    }

    // J9, J10: in a chosen language, premium onboarding preselects the first plan, a tap moves the
    // selection and shows that plan's price, offline Continue tells why, back leaves to main.
    @Test
    public void premiumOnboardingPlansOfflineAndBack() {
        // A later start that is offline, not premium and has fr stored. Unlike
        // laterStartGoesStraightToMain, it is expected to land on premium onboarding.
        prefs().edit().putBoolean("KEY_IS_FIRST_SESSION", false).putBoolean("KEY_SHOW_ON_BOARDING", false)
                .putString("changeLanguage", "fr").apply();
        online(false);
        launch();
        idle(2000);
        assertEquals(R.id.premiumOnBoardFragment, nav().getCurrentDestination().getId());
        View premium = screen();
        assertTrue(premium.findViewById(R.id.weeklyPlan).isSelected());
        premium.findViewById(R.id.yearlyPlan).performClick();
        assertFalse(premium.findViewById(R.id.weeklyPlan).isSelected());
        assertTrue(premium.findViewById(R.id.yearlyPlan).isSelected());
        // Only the leading amount and a space are checked; the text after them is not.
        assertTrue(((TextView) premium.findViewById(R.id.selectedPlanDetails)).getText().toString().startsWith("29.99 "));
        premium.findViewById(R.id.purchaseSelectedPlan).performClick();
        // Offline, the purchase button shows a toast. Only its presence is checked, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // Back from premium onboarding leads to main rather than closing the activity.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        assertEquals(R.id.mainFragment, nav().getCurrentDestination().getId());
    }
}
