package androidx.fragment.app;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import timewarp.timewarpscan.facescanner.R;
import util.RecordingNavigator;

/** J19: back on the trends tab opens the exit screen of the home graph. */
@RunWith(RobolectricTestRunner.class)
public class BackCallbackTest {
    public static final class TabFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    @Test
    public void backOnTrendsOpensExitScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavController nav = new NavController(activity);
        nav.getNavigatorProvider().addNavigator("fragment", new RecordingNavigator("fragment"));
        nav.getNavigatorProvider().addNavigator("dialog", new RecordingNavigator("dialog"));
        nav.setGraph(R.navigation.home_nav_graph);
        nav.navigate(R.id.trendsFragment);
        TabFragment trends = new TabFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, trends).commitNow();
        Navigation.setViewNavController(trends.requireView(), nav);

        new q0_2(trends, 13).handleOnBackPressed();

        assertEquals(R.id.exitFragment, nav.getCurrentDestination().getId());
    }
}
