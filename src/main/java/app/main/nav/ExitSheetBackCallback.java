package app.main.nav;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import timewarp.timewarpscan.facescanner.ui.exit.ExitDialog;
import timewarp.timewarpscan.facescanner.ui.main.MainFragment;

/**
 * Back on the home graph's first tab opens the exit sheet; it is enabled only while that tab is
 * shown (back from another tab returns to it first, the trends tab opens the exit screen).
 */
public final class ExitSheetBackCallback extends OnBackPressedCallback implements NavController.OnDestinationChangedListener {
    public final MainFragment fragment;

    public ExitSheetBackCallback(MainFragment fragment) {
        super(false);
        this.fragment = fragment;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        setEnabled(destination.getId() == controller.getGraph().getStartDestinationId());
    }

    @Override
    public void handleOnBackPressed() {
        new ExitDialog().show(this.fragment.getChildFragmentManager(), "ExitDialog");
    }
}
