/*
 * Holds the top-level destination set and the optional up callback that ClickDispatcher kind 0
 * calls when navigateUp() fails.
 */
package app.callbacks2;

import java.util.Set;

public final class NavConfig {
    public final Set topLevelDestinations;
    public final UpCallback upCallback;

    public NavConfig(Set topLevelDestinations, UpCallback upCallback) {
        this.topLevelDestinations = topLevelDestinations;
        this.upCallback = upCallback;
    }
}
