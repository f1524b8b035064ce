/*
 * Static forwarders for fragment navigation and checks: finding a fragment's NavController,
 * navigating from an expected current destination, checking a state condition with a message, and
 * throwing the index-overflow ArithmeticException.
 */
package ad;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import dagger.hilt.internal.Preconditions;
import util.FragmentUtils;

/** Navigation statics under their short name; the helper itself is util.FragmentUtils. */
public final class c_2 {
    /**
     * The private constructor keeps the class to its static members.
     */
    private c_2() {
    }

    public static NavController u(Fragment fragment) {
        return FragmentUtils.findNavController(fragment);
    }

    public static void N(NavController navController, int currentDestinationId, NavDirections directions) {
        FragmentUtils.navigateSafe(navController, currentDestinationId, directions);
    }

    /** Hilt Preconditions.checkState. */
    public static void o(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /** Kotlin throwIndexOverflow. */
    public static void U() {
        // This always throws, so no caller goes on past it.
        throw new ArithmeticException("Index overflow has happened.");
    }
}
