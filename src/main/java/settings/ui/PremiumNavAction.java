/*
 * Describes the navigation action from the settings screen to the premium screen, carrying one
 * boolean argument. getArguments packs that flag into a Bundle under the key "isOnAppStart" and
 * getActionId names the action. equals, hashCode and toString depend on the flag alone, so two
 * instances with the same flag compare equal.
 */
package settings.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import timewarp.timewarpscan.facescanner.R;

public final class PremiumNavAction implements NavDirections {
    public final boolean isOnAppStart;

    public PremiumNavAction(boolean isOnAppStart) {
        this.isOnAppStart = isOnAppStart;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOnAppStart", this.isOnAppStart);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_settingsFragment_to_premiumFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PremiumNavAction)) {
            return false;
        }
        return this.isOnAppStart == ((PremiumNavAction) other).isOnAppStart;
    }

    @Override
    public final int hashCode() {
        // Matches equals: instances with equal flags give equal hashes, so at most two distinct
        // hash values occur.
        return Boolean.hashCode(this.isOnAppStart);
    }

    @Override
    public final String toString() {
        return "ActionSettingsFragmentToPremiumFragment(isOnAppStart=" + this.isOnAppStart + ")";
    }
}
