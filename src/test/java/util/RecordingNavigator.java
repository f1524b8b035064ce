package util;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

/**
 * Test navigator that records where navigation goes without creating screens. Register it under the
 * destination type it stands for: {@code provider.addNavigator("fragment", new RecordingNavigator("fragment"))}.
 */
public final class RecordingNavigator extends Navigator<NavDestination> {
    private final String name;

    public RecordingNavigator(String name) {
        this.name = name;
    }

    @Override
    public NavDestination createDestination() {
        return new NavDestination(name);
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
