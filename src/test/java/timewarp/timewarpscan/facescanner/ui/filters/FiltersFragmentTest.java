/*
 * Opens the home navigation graph in a plain themed activity and checks the filters fragment,
 * which is its start destination: the grid with and without the network and its ad, a filter tap,
 * the coming-soon list and the premium banner. Each case sets the static premium flag and
 * connectivity before the fragment is built, because the grid's contents depend on both. Lists get
 * an explicit measure and layout so their rows exist, and counts that come from the async differ
 * are polled until they settle.
 */
package timewarp.timewarpscan.facescanner.ui.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.camera.callbacks.CameraState;
import camera.effect.CameraAngle;
import config.AppConfig;
import timewarp.timewarpscan.facescanner.App;
import timewarp.timewarpscan.facescanner.R;

/** J71-J73, J75: the filters tab in the home graph. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FiltersFragmentTest {
    /**
     * Kept so that tests can read the current destination after a click navigates.
     */
    private NavHostFragment host;

    private FiltersFragment open(boolean online) {
        // These flags are static and outlive a single test in the same process, so every case sets
        // them again.
        AppConfig.isPremium = false;
        util.Connectivity.online(online);
        org.robolectric.android.controller.ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // Set before setup, so the theme is in place when the views inflate.
        controller.get().setTheme(R.style.Theme_TimeWarpScan);
        FragmentActivity activity = controller.setup().get();
        host = NavHostFragment.create(R.navigation.home_nav_graph);
        // As the primary navigation fragment the host receives back presses; its own primary child
        // is the start destination, which the cast below assumes is FiltersFragment.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return (FiltersFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The item count once the adapter's differ, which diffs off the main thread, has handed over the list. */
    private static int settledCount(FiltersFragment fragment, int expected) throws InterruptedException {
        RecyclerView.Adapter<?> adapter = laidOut(fragment, R.id.filtersList).getAdapter();
        // Up to 200 rounds of a 10 ms sleep and an idle, about 2 s, because the diff result is
        // posted back to the main looper; it returns whatever count it reached, so the assertion
        // shows any mismatch.
        for (int i = 0; i < 200 && adapter.getItemCount() != expected; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return adapter.getItemCount();
    }

    private static RecyclerView laidOut(FiltersFragment fragment, int id) {
        RecyclerView list = fragment.requireView().findViewById(id);
        // Raw ints act as UNSPECIFIED measure specs; the layout pass then gives a 1080x1920 frame,
        // so rows are bound for findViewHolderForAdapterPosition and getChildAt.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void onlineGridHoldsSixFiltersWithTheAdAtSlotTwoAndLosesTheSlotWhenTheAdFails() throws InterruptedException {
        FiltersFragment fragment = open(true);
        RecyclerView grid = laidOut(fragment, R.id.filtersList);
        // Online gives 7 items, the six filters plus the ad, with view type 0 at position 2.
        assertEquals(7, grid.getAdapter().getItemCount());
        assertEquals(0, grid.getAdapter().getItemViewType(2));
        fragment.onNativeAdFailed();
        assertEquals(6, settledCount(fragment, 6));
    }

    @Test
    public void offlineTapOnAFilterSetsItsScanAndOpensThePermissionsScreen() throws InterruptedException {
        FiltersFragment fragment = open(false);
        assertEquals(6, settledCount(fragment, 6));
        RecyclerView grid = laidOut(fragment, R.id.filtersList);
        // Position 3 is the filter expected to set a dual scan in horizontal orientation and then
        // navigate.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(CameraState.dualScan);
        assertEquals(CameraAngle.HORIZONTAL, CameraState.scanOrientation);
        assertEquals(R.id.requestPermissionsFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void comingSoonToastsAndTheBannerOpensPremium() {
        FiltersFragment fragment = open(false);
        laidOut(fragment, R.id.comingSoonFiltersList).getChildAt(0).performClick();
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
        fragment.binding.gotoPremium.root.performClick();
        assertEquals(R.id.premiumFragment, host.getNavController().getCurrentDestination().getId());
    }
}
