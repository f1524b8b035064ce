/*
 * Navigation directions from splash to the main screen, carrying two boolean arguments.
 * getArguments packs both into a Bundle, getActionId returns a fixed action, and equals and
 * hashCode compare by both flags, so instances with equal flags are interchangeable for the
 * navigation library.
 */
package app.splash;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import timewarp.timewarpscan.facescanner.R;

public final class SplashToMainAction implements NavDirections {
    public final boolean shouldDirectlyOpenCamera;
    public final boolean shouldDirectlyNavigateToPremium;

    public SplashToMainAction(boolean shouldDirectlyOpenCamera, boolean shouldDirectlyNavigateToPremium) {
        this.shouldDirectlyOpenCamera = shouldDirectlyOpenCamera;
        this.shouldDirectlyNavigateToPremium = shouldDirectlyNavigateToPremium;
    }

    // The second key keeps its spelling because it is the argument name read by the destination.
    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that changes it does not affect later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldDirectlyOpenCamera", this.shouldDirectlyOpenCamera);
        bundle.putBoolean("shouleDirectlyNavigateToPremium", this.shouldDirectlyNavigateToPremium);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_splashFragment_to_mainFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplashToMainAction)) {
            return false;
        }
        SplashToMainAction actionSplashFragmentToMainFragment = (SplashToMainAction) obj;
        // The class is final, so the instanceof check means only SplashToMainAction instances with
        // the same two flags compare equal.
        return this.shouldDirectlyOpenCamera == actionSplashFragmentToMainFragment.shouldDirectlyOpenCamera && this.shouldDirectlyNavigateToPremium == actionSplashFragmentToMainFragment.shouldDirectlyNavigateToPremium;
    }

    @Override
    public final int hashCode() {
        // Example: openCamera=true and premium=false give 1231*31 + 1237 = 39398, and the reverse
        // flags give 1237*31 + 1231 = 39578, so order matters.
        return Boolean.hashCode(this.shouldDirectlyNavigateToPremium) + Boolean.hashCode(this.shouldDirectlyOpenCamera) * 31;
    }


    @Override
    public final String toString() {
        // Uses the same spelling of the second name as the bundle key, under a longer action
        // label.
        return "ActionSplashFragmentToMainFragment(shouldDirectlyOpenCamera=" + this.shouldDirectlyOpenCamera + ", shouleDirectlyNavigateToPremium=" + this.shouldDirectlyNavigateToPremium + ")";
    }
}
