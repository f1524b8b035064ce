/*
 * Click listener that sends the user from the filters screen to premium.
 */
package base;

import android.view.View;

import app.filters.FiltersToPremiumAction;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.filters.FiltersFragment;

import util.FragmentUtils;

/** Go-premium banner of the filters tab (kind 10): opens premium, not as the app-start paywall. */
public final class FiltersClickListener implements View.OnClickListener {
    public final FiltersFragment fragment;
    public final int kind;

    public FiltersClickListener(FiltersFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Navigates from the filters destination through navigateSafe, passing false to
        // FiltersToPremiumAction, which marks the premium screen as not opened at app start.
        FragmentUtils.navigateSafe(FragmentUtils.findNavController(this.fragment), R.id.filtersFragment,
                new FiltersToPremiumAction(false));
    }
}
