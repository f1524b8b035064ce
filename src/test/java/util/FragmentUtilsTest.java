/*
 * Builds a two-screen graph on a bare NavController with RecordingNavigator, so no fragments are
 * made, and calls FragmentUtils.navigateSafe with an expected current destination. Both screens
 * carry the same action to DETAIL, so only the expected-destination check decides whether
 * navigation happens. The back-stack depth shows whether a second navigation was pushed.
 */
package util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** navigateSafe navigates only from the expected destination (no double navigation on a second tap). */
@RunWith(RobolectricTestRunner.class)
public class FragmentUtilsTest {
    /**
     * Plain ids for the graph, its two screens and the shared action; the values only need to
     * differ from one another.
     */
    private static final int GRAPH = 1, HOME = 2, DETAIL = 3, ACTION = 10;

    @Test
    public void navigateSafeOnlyFromCurrentDestination() {
        Context context = RuntimeEnvironment.getApplication();
        NavController nav = new NavController(context);
        RecordingNavigator screens = new RecordingNavigator("screen");
        // Navigators are keyed by name. Destinations that screens creates carry the same name, so
        // the controller hands them to it.
        nav.getNavigatorProvider().addNavigator("screen", screens);
        NavGraph graph = new NavGraphNavigator(nav.getNavigatorProvider()).createDestination();
        graph.setId(GRAPH);
        NavDestination home = screens.createDestination();
        home.setId(HOME);
        home.putAction(ACTION, new NavAction(DETAIL));
        NavDestination detail = screens.createDestination();
        detail.setId(DETAIL);
        // DETAIL also has ACTION leading to itself, so only the check in navigateSafe can stop a
        // repeated tap from pushing DETAIL again.
        detail.putAction(ACTION, new NavAction(DETAIL));
        graph.addDestination(home);
        graph.addDestination(detail);
        graph.setStartDestination(HOME);
        nav.setGraph(graph, null);

        // DETAIL is expected while HOME is current, so nothing happens.
        FragmentUtils.navigateSafe(nav, DETAIL, new ActionOnlyNavDirections(ACTION));
        assertEquals(HOME, nav.getCurrentDestination().getId());

        // HOME is expected and matches, so ACTION moves to DETAIL.
        FragmentUtils.navigateSafe(nav, HOME, new ActionOnlyNavDirections(ACTION));
        assertEquals(DETAIL, nav.getCurrentDestination().getId());
        int depth = nav.getCurrentBackStack().getValue().size();

        // HOME is expected but DETAIL is current, so the back stack keeps its depth instead of
        // growing by one.
        FragmentUtils.navigateSafe(nav, HOME, new ActionOnlyNavDirections(ACTION));
        assertEquals(depth, nav.getCurrentBackStack().getValue().size());
    }
}
