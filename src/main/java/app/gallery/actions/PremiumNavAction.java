package app.gallery.actions;

import android.os.Bundle;

import q4.j0_2;
import timewarp.timewarpscan.facescanner.R;

/**
 * Navigation action carrying one flag. Two instances are equal exactly when their flags match.
 */
public final class PremiumNavAction implements j0_2 {
    public final boolean isOnAppStart;

    public PremiumNavAction(boolean isOnAppStart) {
        this.isOnAppStart = isOnAppStart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PremiumNavAction) && this.isOnAppStart == ((PremiumNavAction) other).isOnAppStart;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the flag, the same field equals compares, so equal actions hash
        // equally.
        return Boolean.hashCode(this.isOnAppStart);
    }

    @Override
    public final String toString() {
        return "ActionSavedMediaFragmentToPremiumFragment(isOnAppStart=" + this.isOnAppStart + ")";
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // The flag is the only argument, stored under the key "isOnAppStart".
        bundle.putBoolean("isOnAppStart", this.isOnAppStart);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_savedMediaFragment_to_premiumFragment;
    }
}
