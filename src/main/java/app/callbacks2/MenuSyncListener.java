/*
 * Keeps a NavigationBarView's checked item in step with the NavController's current destination,
 * holding the bar only weakly. On each change it first checks the bar is still reachable, then
 * skips graph destinations, then checks every menu item whose id matches the destination.
 */
package app.callbacks2;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavController.OnDestinationChangedListener;

import runtime.Intrinsics;

import util.FragmentUtils;

// Checks the menu item matching the new destination; unregisters itself once the view is gone.
public final class MenuSyncListener implements OnDestinationChangedListener {
    /**
     * Weak, so this listener, registered on the controller, does not keep the bar and its views
     * alive.
     */
    public final WeakReference menuRef;
    public final NavController navController;

    public MenuSyncListener(WeakReference weakReference, NavController navController) {
        this.menuRef = weakReference;
        this.navController = navController;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        NavigationBarView view = (NavigationBarView) menuRef.get();
        if (view == null) {
            NavController navController = this.navController;
            navController.getClass();
            // Once the bar has been collected the listener removes itself, so later destination
            // changes no longer reach it.
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        // A graph is a container rather than a screen, so no item is checked for it.
        if (destination instanceof NavGraph) {
            return;
        }
        Menu menu = view.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.checkExpressionValueIsNotNull(item, "getItem(index)");
            if (FragmentUtils.matchDestination(destination, item.getItemId())) {
                item.setChecked(true);
            }
        }
    }
}
