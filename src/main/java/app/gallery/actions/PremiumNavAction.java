/*
 * Navigation directions from the saved-media screen to the premium screen. They carry a single
 * flag, isOnAppStart, which getArguments packs into a Bundle under the same key, while getActionId
 * names the navigation action. equals and hashCode depend only on that flag, so two instances with
 * equal values compare as the same direction.
 */
package app.gallery.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import timewarp.timewarpscan.facescanner.R;

public final class PremiumNavAction implements NavDirections {
    public final boolean isOnAppStart;

    public PremiumNavAction(boolean isOnAppStart) {
        this.isOnAppStart = isOnAppStart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any PremiumNavAction with the same isOnAppStart value is equal, matching hashCode, which
        // hashes that boolean alone.
        return (other instanceof PremiumNavAction) && this.isOnAppStart == ((PremiumNavAction) other).isOnAppStart;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isOnAppStart);
    }

    @Override
    public final String toString() {
        return "ActionSavedMediaFragmentToPremiumFragment(isOnAppStart=" + this.isOnAppStart + ")";
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOnAppStart", this.isOnAppStart);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_savedMediaFragment_to_premiumFragment;
    }
}
