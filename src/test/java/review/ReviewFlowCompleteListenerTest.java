/*
 * Checks that ReviewFlowCompleteListener pops the navigation stack when an in-app review request
 * fails. The test builds a real NavHostFragment with a two-destination graph made in code, where
 * both destinations show the empty Screen fragment. It moves from destination 1 to 2 and hands the
 * fragment shown at 2 to the listener. After the main looper is idled, the current destination
 * must be back at 1.
 */
package review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J102: with no Play Store the real review request fails, and the screen goes back. */
@RunWith(RobolectricTestRunner.class)
public class ReviewFlowCompleteListenerTest {
    /**
     * Shows a bare FrameLayout, which is enough for a destination to appear. It is a public static
     * class, because the fragment manager creates destinations by class name through a no-argument
     * constructor.
     */
    public static final class Screen extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    @Test
    public void failedReviewRequestLeavesTheScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        NavController nav = host.getNavController();
        NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        // Destinations are numbered 1 and 2, and 1 is the start, so popping from 2 lands on 1.
        for (int id = 1; id <= 2; id++) {
            FragmentNavigator.Destination screen = new FragmentNavigator.Destination(nav.getNavigatorProvider().getNavigator(FragmentNavigator.class));
            screen.setId(id);
            screen.setClassName(Screen.class.getName());
            graph.addDestination(screen);
        }
        graph.setStartDestination(1);
        nav.setGraph(graph, null);
        nav.navigate(2);
        // Idling runs the fragment transaction, so the fragment for destination 2 is the primary
        // navigation fragment that is read below.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment preview = host.getChildFragmentManager().getPrimaryNavigationFragment();

        ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // The listener is added after the request has started. A task still calls completion
        // listeners that are added after it has finished, so this order is not a race.
        request.addOnCompleteListener(new ReviewFlowCompleteListener(2, preview, manager));
        // The completion listener is delivered through the main looper, so idling it runs the
        // failure handling before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(request.isSuccessful());
        assertEquals(1, nav.getCurrentDestination().getId());
    }
}
