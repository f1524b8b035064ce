/*
 * Navigation directions from the trends screen to the premium screen, carrying one boolean that
 * getArguments packs under the key "isOnAppStart". Two instances are equal exactly when their
 * flags match, and hashCode depends only on that flag.
 */
package app.trends.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import timewarp.timewarpscan.facescanner.R;

public final class ToPremiumAction implements NavDirections {

    public final boolean isOnAppStart;

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the argument name that the premium screen reads back from its bundle.
        bundle.putBoolean("isOnAppStart", this.isOnAppStart);
        return bundle;
    }

    public ToPremiumAction(boolean isOnAppStart) {
        this.isOnAppStart = isOnAppStart;
    }

    @Override
    public final int getActionId() {
        return R.id.action_trendsFragment_to_premiumFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToPremiumAction)) {
            return false;
        }
        ToPremiumAction toPremiumAction = (ToPremiumAction) other;
        if (this.isOnAppStart != toPremiumAction.isOnAppStart) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal actions hash the same.
        return Boolean.hashCode(this.isOnAppStart);
    }

    @Override
    public final String toString() {
        return "ActionTrendsFragmentToPremiumFragment(isOnAppStart=" + this.isOnAppStart + ")";
    }
}
