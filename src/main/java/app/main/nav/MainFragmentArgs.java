/*
 * Carries two boolean navigation flags for the main screen. fromBundle rebuilds them from a
 * navigation argument Bundle, and equals and hashCode compare them by value, so two instances with
 * the same flags are interchangeable.
 */
package app.main.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import qd.i_2;

public final class MainFragmentArgs implements NavArgs {
    public final boolean shouldDirectlyOpenCamera;
    public final boolean shouldDirectlyNavigateToPremium;

    public MainFragmentArgs(boolean shouldDirectlyOpenCamera, boolean shouldDirectlyNavigateToPremium) {
        this.shouldDirectlyOpenCamera = shouldDirectlyOpenCamera;
        this.shouldDirectlyNavigateToPremium = shouldDirectlyNavigateToPremium;
    }

    /**
     * Each flag defaults to false when its key is absent, so an empty Bundle yields (false,
     * false).
     */
    public static final MainFragmentArgs fromBundle(Bundle bundle) {
        i_2.l(bundle, "bundle");
        bundle.setClassLoader(MainFragmentArgs.class.getClassLoader());
        boolean shouldDirectlyOpenCamera = bundle.containsKey("shouldDirectlyOpenCamera")
                ? bundle.getBoolean("shouldDirectlyOpenCamera") : false;
        // The premium flag is read under the key spelled shouleDirectlyNavigateToPremium, so
        // whoever builds the Bundle must use that exact spelling or the flag stays false.
        boolean shouldDirectlyNavigateToPremium = bundle.containsKey("shouleDirectlyNavigateToPremium")
                ? bundle.getBoolean("shouleDirectlyNavigateToPremium") : false;
        return new MainFragmentArgs(shouldDirectlyOpenCamera, shouldDirectlyNavigateToPremium);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof MainFragmentArgs))
            return false;
        MainFragmentArgs mainFragmentArgs = (MainFragmentArgs) o;
        return shouldDirectlyOpenCamera == mainFragmentArgs.shouldDirectlyOpenCamera &&
                shouldDirectlyNavigateToPremium == mainFragmentArgs.shouldDirectlyNavigateToPremium;
    }

    @Override
    public final int hashCode() {
        int result;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231
        // * 31 + 1237 = 39398.
        int result2 = Boolean.hashCode(shouldDirectlyOpenCamera);
        result = result2 * 31;
        return result + Boolean.hashCode(shouldDirectlyNavigateToPremium);
    }

    @Override
    public final String toString() {
        return "MainFragmentArgs(shouldDirectlyOpenCamera=" +
                shouldDirectlyOpenCamera + ", shouleDirectlyNavigateToPremium=" + shouldDirectlyNavigateToPremium + ")";
    }
}
