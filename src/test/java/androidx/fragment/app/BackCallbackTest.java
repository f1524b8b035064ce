package androidx.fragment.app;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import timewarp.timewarpscan.facescanner.R;

/** J19: back on the trends tab opens the exit screen of the home graph. */
@RunWith(RobolectricTestRunner.class)
public class BackCallbackTest {
    /** Records destinations without creating their screens. */
    @Navigator.Name("fragment")
    static final class FragmentScreens extends Navigator<NavDestination> {
        @Override
        public NavDestination createDestination() {
            return new NavDestination(this);
        }

        @Override
        public NavDestination navigate(NavDestination destination, Bundle args, NavOptions navOptions, Navigator.Extras extras) {
            return destination;
        }

        @Override
        public boolean popBackStack() {
            return true;
        }
    }

    /** The home graph's bottom sheets, recorded the same way. */
    @Navigator.Name("dialog")
    static final class DialogScreens extends Navigator<NavDestination> {
        @Override
        public NavDestination createDestination() {
            return new NavDestination(this);
        }

        @Override
        public NavDestination navigate(NavDestination destination, Bundle args, NavOptions navOptions, Navigator.Extras extras) {
            return destination;
        }

        @Override
        public boolean popBackStack() {
            return true;
        }
    }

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
        nav.getNavigatorProvider().addNavigator(new FragmentScreens());
        nav.getNavigatorProvider().addNavigator(new DialogScreens());
        nav.setGraph(R.navigation.home_nav_graph);
        nav.navigate(R.id.trendsFragment);
        TabFragment trends = new TabFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, trends).commitNow();
        Navigation.setViewNavController(trends.requireView(), nav);

        new q0_2(trends, 13).handleOnBackPressed();

        assertEquals(R.id.exitFragment, nav.getCurrentDestination().getId());
    }
}
