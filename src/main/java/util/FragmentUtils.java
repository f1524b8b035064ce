package util;

import android.database.Cursor;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import java.io.Closeable;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dagger.hilt.internal.Preconditions;
import kotlin.collections.CollectionsKt;

/**
 * Navigation helper: a NavController that may be missing, and navigation that only runs from the
 * expected destination (a second tap while a transition runs must not navigate twice).
 * Also holds the few library calls that were merged under this name.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** The fragment's NavController, or null when it is not inside a NavHost. */
    public static NavController findNavController(Fragment fragment) {
        try {
            return NavHostFragment.findNavController(fragment);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    public static NavController getNavController(Fragment fragment) {
        return findNavController(fragment);
    }

    public static NavController findNavControllerOrNull(Fragment fragment) {
        return findNavController(fragment);
    }

    public static NavController navControllerOrNull(Fragment fragment) {
        return findNavController(fragment);
    }

    /** Navigates only while the current destination is {@code currentDestinationId}. */
    public static void navigateSafe(NavController navController, int currentDestinationId, NavDirections directions) {
        if (navController == null) {
            return;
        }
        NavDestination current = navController.getCurrentDestination();
        if (current != null && current.getId() == currentDestinationId) {
            navController.navigate(directions);
        }
    }

    public static void navigateSafely(NavController navController, int currentDestinationId, NavDirections directions) {
        navigateSafe(navController, currentDestinationId, directions);
    }

    public static void navigate(NavController navController, int currentDestinationId, NavDirections directions) {
        navigateSafe(navController, currentDestinationId, directions);
    }

    /** True when the destination or one of its parents has the id (bottom-navigation item sync). */
    public static boolean matchDestination(NavDestination destination, int id) {
        for (NavDestination d = destination; d != null; d = d.getParent()) {
            if (d.getId() == id) {
                return true;
            }
        }
        return false;
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void validateState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return Arrays.asList(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> singletonListOf(T element) {
        return Collections.singletonList(element);
    }

    public static List<File> collectFiles(File file) {
        return CollectionsKt.listOfNotNull(file);
    }

    public static List<Uri> listOfUri(Uri uri) {
        return Collections.singletonList(uri);
    }

    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }

    public static List<Object> toList(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static void closeFinally(Cursor cursor, Throwable cause) {
        closeFinally((Closeable) cursor, cause);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Okio: an AssertionError from getsockname on some Android versions. */
    public static boolean isAndroidGetsocknameError(AssertionError e) {
        return e.getCause() != null && e.getMessage() != null && e.getMessage().contains("getsockname failed");
    }
}
