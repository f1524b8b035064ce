/*
 * Navigation directions for the action from language onboarding to the main screen, carrying two
 * boolean flags. getArguments copies the flags into a Bundle under their field names, and
 * getActionId names the action. equals, hashCode and toString all cover both flags, so two
 * directions with the same flags are interchangeable.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import timewarp.timewarpscan.facescanner.R;

public final class LangOnBoardingToMainDirections implements NavDirections {
    public final boolean shouldDirectlyOpenCamera;
    public final boolean shouleDirectlyNavigateToPremium;

    public LangOnBoardingToMainDirections(boolean shouldDirectlyOpenCamera, boolean shouleDirectlyNavigateToPremium) {
        this.shouldDirectlyOpenCamera = shouldDirectlyOpenCamera;
        this.shouleDirectlyNavigateToPremium = shouleDirectlyNavigateToPremium;
    }

    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Bundle values are read back by key, so these key strings must stay spelled exactly as
        // here, shoule included. Boxing and then unboxing leaves the value unchanged.
        result.putBoolean("shouldDirectlyOpenCamera", new Boolean(this.shouldDirectlyOpenCamera).booleanValue());
        result.putBoolean("shouleDirectlyNavigateToPremium", new Boolean(this.shouleDirectlyNavigateToPremium).booleanValue());
        return result;
    }

    public final int getActionId() {
        return R.id.action_langOnBoardingFragment_to_mainFragment2;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LangOnBoardingToMainDirections) {
                if (this.shouldDirectlyOpenCamera != ((LangOnBoardingToMainDirections) other).shouldDirectlyOpenCamera || this.shouleDirectlyNavigateToPremium != ((LangOnBoardingToMainDirections) other).shouleDirectlyNavigateToPremium) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So (true, false) hashes to 1231
        // * 31 + 1237 = 39398, and (false, true) hashes to 1237 * 31 + 1231 = 39578.
        return (Boolean.hashCode(this.shouldDirectlyOpenCamera) * 31) + Boolean.hashCode(this.shouleDirectlyNavigateToPremium);
    }

    public String toString() {
        return "ActionLangOnBoardingFragmentToMainFragment2(shouldDirectlyOpenCamera=" + this.shouldDirectlyOpenCamera + ", shouleDirectlyNavigateToPremium=" + this.shouleDirectlyNavigateToPremium + ')';
    }
}
