/*
 * Describes navigation from the filters screen to the premium screen with one boolean argument,
 * isOnAppStart, put in a fresh Bundle on each getArguments call. Equality and hash code depend
 * only on that flag, so two actions with the same flag are equal.
 */
package app.filters;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import timewarp.timewarpscan.facescanner.R;

public final class FiltersToPremiumAction implements NavDirections {
    public final boolean isOnAppStart;

    public FiltersToPremiumAction(boolean z) {
        this.isOnAppStart = z;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Bundle key is the literal argument name, and the receiving side must read the same
        // key.
        bundle.putBoolean("isOnAppStart", this.isOnAppStart);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_filtersFragment_to_premiumFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FiltersToPremiumAction) && this.isOnAppStart == ((FiltersToPremiumAction) obj).isOnAppStart;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isOnAppStart);
    }

    @Override
    public final String toString() {
        return "ActionFiltersFragmentToPremiumFragment(isOnAppStart=" + this.isOnAppStart + ")";
    }
}
