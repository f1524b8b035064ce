/*
 * Checks where the onboarding buttons and back presses lead in the app's navigation graph. Setup
 * attaches a plain fragment to an activity and builds a NavHostController. The controller moves to
 * the try-filters onboarding destination and is bound to the fragment's view, so a lookup from
 * that view reaches it. AppConfig's premium flags are static and are reset after each test.
 */
package listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;
import timewarp.timewarpscan.facescanner.R;
import util.RecordingNavigator;

/** J10/J11: the onboarding buttons and back presses lead on through the app's navigation graph. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingClickListenerTest {
    private NavHostController nav;
    private Fragment screen;

    @Before
    public void openTryFiltersOnboarding() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen = new Fragment(R.layout.item_language);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        nav = new NavHostController(activity);
        // Registering RecordingNavigator under the name fragment makes it handle every fragment
        // destination in the graph.
        nav.getNavigatorProvider().addNavigator("fragment", new RecordingNavigator("fragment"));
        nav.setGraph(R.navigation.nav_graph);
        nav.navigate(R.id.action_splashFragment_to_tryFiltersOnBoardingFragment);
        Navigation.setViewNavController(screen.requireView(), nav);
    }

    @After
    public void resetFlags() {
        // These static flags would otherwise carry over into later tests in the same process, so
        // they are set back to an unpaid user with premiumOnBoarding 1.
        AppConfig.isPremium = false;
        AppConfig.premiumOnBoarding = 1;
    }

    @Test
    public void tryOpensTheCameraFromMain() {
        new OnboardingClickListener(screen, 0).onClick(null);
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());
        assertTrue(nav.getCurrentBackStackEntry().getArguments().getBoolean("shouldDirectlyOpenCamera"));
    }

    @Test
    public void skipAndBackGoToPremiumOnboardingOnlyForUnpaidUsers() {
        // For an unpaid user, back on the try-filters screen leads to premium onboarding.
        new q0_2(screen, 3).handleOnBackPressed();
        assertEquals(R.id.premiumOnBoardFragment, nav.getCurrentDestination().getId());

        // J10: back on premium onboarding leaves to main.
        Navigation.setViewNavController(screen.requireView(), nav);
        new q0_2(screen, 2).handleOnBackPressed();
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());

        // Running setup again with isPremium true gives a fresh controller at try-filters. The
        // skip button then goes straight to main and passes over premium onboarding.
        AppConfig.isPremium = true;
        openTryFiltersOnboarding();
        new OnboardingClickListener(screen, 1).onClick(null);
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());
    }
}
