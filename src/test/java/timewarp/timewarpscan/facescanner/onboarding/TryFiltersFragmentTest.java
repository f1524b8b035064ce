/*
 * Drives the onboarding try-filters screen inside a bare FragmentActivity, with a
 * NavHostController bound to its root view so its buttons can navigate without a real nav host.
 * The test clicks three buttons in turn and checks the static CameraState fields and the current
 * back-stack entry after each click. The @After method puts those statics back to their defaults
 * because they outlive a single test.
 */
package timewarp.timewarpscan.facescanner.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.camera.callbacks.CameraState;
import camera.effect.CameraAngle;
import timewarp.timewarpscan.facescanner.R;
import util.RecordingNavigator;

/** J12: each try button sets its scan and opens the camera from main; "get start" just goes on. */
@RunWith(RobolectricTestRunner.class)
public class TryFiltersFragmentTest {
    @After
    public void resetScan() {
        CameraState.dualScan = false;
        CameraState.scanOrientation = CameraAngle.VERTICAL;
    }

    @Test
    public void tryButtonsSetTheScanAndOpenTheCamera() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TryFiltersFragment screen = new TryFiltersFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        NavHostController nav = new NavHostController(activity);
        // The recording navigator is registered under the name "fragment", the navigator the
        // graph's fragment destinations use, so it replaces the default one under that name.
        nav.getNavigatorProvider().addNavigator("fragment", new RecordingNavigator("fragment"));
        nav.setGraph(R.navigation.nav_graph);
        // Navigation finds a controller through the tag this call sets on a view, so binding it to
        // the fragment's root lets the click handlers reach this controller.
        Navigation.setViewNavController(screen.requireView(), nav);

        screen.requireView().findViewById(R.id.tryHorizontalScan).performClick();
        assertFalse(CameraState.dualScan);
        assertEquals(CameraAngle.HORIZONTAL, CameraState.scanOrientation);
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());
        assertTrue(nav.getCurrentBackStackEntry().getArguments().getBoolean("shouldDirectlyOpenCamera"));

        screen.requireView().findViewById(R.id.tryDualScan).performClick();
        assertTrue(CameraState.dualScan);
        // The dual-scan click follows the horizontal one, so this also shows that the orientation
        // is put back to vertical.
        assertEquals(CameraAngle.VERTICAL, CameraState.scanOrientation);

        screen.requireView().findViewById(R.id.getStart).performClick();
        // getBoolean also returns false for a missing key, so this passes whether the argument is
        // false or absent.
        assertFalse(nav.getCurrentBackStackEntry().getArguments().getBoolean("shouldDirectlyOpenCamera"));
    }
}
