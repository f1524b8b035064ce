/*
 * Keeps the main screen's chrome in step with navigation: on each destination change it shows or
 * hides the ad container, bottom navigation bar and camera button in MainFragment's binding. The
 * destination id is checked against two fixed lists in turn, the first for the ad container and
 * the second for the bar and button. Every branch reads fragment.binding, so it must be set
 * whenever the NavController reports a change.
 */
package app.main.nav;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import views.TextViewUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import config.AppConfig;
import app.compat.FragmentMainBinding;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController.OnDestinationChangedListener;

import qd.i_2;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.main.MainFragment;

public final class MainFragmentDestinationListener implements OnDestinationChangedListener {

    /**
     * Owning fragment; its binding and activity are read on every callback.
     */
    public final MainFragment fragment;

    public MainFragmentDestinationListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination dest, Bundle args) {
        MainFragment fragment = this.fragment;
        i_2.l(fragment, "this$0");
        i_2.l(controller, "<anonymous parameter 0>");
        i_2.l(dest, "dest");

        // Only the destination id is used; controller and args play no part in the choice.
        int i = dest.getId();

        // Destinations on which the ad banner is always hidden
        if ((i == R.id.feedbackFragment2) || (i == R.id.playVideoFragment) || (i == R.id.playTrendingVideoFragment) || (i == R.id.requestCameraPermsDialog) || (i == R.id.premiumFragment) || (i == R.id.switchFiltersBottomSheet) || (i == R.id.requestPermissionsFragment) || (i == R.id.exitFragment)) {
            FragmentMainBinding binding = fragment.binding;
            if (binding != null) {
                ConstraintLayout adParent = (ConstraintLayout) binding.adParent;
                i_2.k(adParent, "adParent");
                TextViewUtils.hide(adParent);
            } else {
                // A null binding ends in an exception rather than a silent skip, so a callback
                // arriving after the binding is cleared fails here.
                i_2.P("binding");
                throw null;
            }
        } else if (!MainFragment.adsEnabled && AppConfig.adMode != 0) {
            // Reached for any destination outside the first list while MainFragment.adsEnabled is
            // false and AppConfig.adMode is nonzero. The container is shown without looking at the
            // banner container, so cameraFragment, for example, gets it shown here even though the
            // bar and button are hidden just below.
            FragmentMainBinding binding = fragment.binding;
            if (binding != null) {
                ConstraintLayout adParent = (ConstraintLayout) binding.adParent;
                i_2.k(adParent, "adParent");
                TextViewUtils.show(adParent);
            } else {
                i_2.P("binding");
                throw null;
            }
        }
        // Destinations on which the bottom navigation and camera button are hidden
        if ((i == R.id.feedbackFragment2) || (i == R.id.cameraFragment) || (i == R.id.singleImageViewerFragment) || (i == R.id.playVideoFragment) || (i == R.id.videoPreviewFragment) || (i == R.id.afterCaptureImagePreviewFragment) || (i == R.id.afterCaptureVideoPreviewFragment) || (i == R.id.playTrendingVideoFragment) || (i == R.id.requestCameraPermsDialog) || (i == R.id.languagesFragment) || (i == R.id.premiumFragment) || (i == R.id.switchFiltersBottomSheet) || (i == R.id.requestPermissionsFragment) || (i == R.id.exitFragment)) {
            // This list holds all eight ids of the first list plus six more, so those eight lose
            // all three views. Ids such as cameraFragment or languagesFragment keep whatever the
            // ad step above decided.
            FragmentMainBinding binding2 = fragment.binding;
            if (binding2 != null) {
                BottomNavigationView bottomNavBar = (BottomNavigationView) binding2.bottomNavBar;
                i_2.k(bottomNavBar, "bottomNavBar");
                TextViewUtils.hide(bottomNavBar);
            } else {
                i_2.P("binding");
                throw null;
            }
            FragmentMainBinding binding3 = fragment.binding;
            if (binding3 != null) {
                FloatingActionButton fabCam = (FloatingActionButton) binding3.fabCam;
                i_2.k(fabCam, "fabCam");
                TextViewUtils.hide(fabCam);
                // Returning here skips the show block below, which must only run for destinations
                // outside the list.
                return;
            } else {
                i_2.P("binding");
                throw null;
            }
        }
        // From here on the destination is outside both lists, so the bar and button are made
        // visible again after an earlier destination hid them.
        FragmentMainBinding binding5 = fragment.binding;
        if (binding5 != null) {
            BottomNavigationView bottomNavBar2 = (BottomNavigationView) binding5.bottomNavBar;
            i_2.k(bottomNavBar2, "bottomNavBar");
            TextViewUtils.show(bottomNavBar2);
        } else {
            i_2.P("binding");
            throw null;
        }
        FragmentMainBinding binding6 = fragment.binding;
        if (binding6 != null) {
            FloatingActionButton fabCam2 = (FloatingActionButton) binding6.fabCam;
            i_2.k(fabCam2, "fabCam");
            TextViewUtils.show(fabCam2);
            // This extra check can only show the ad container, never hide it; it adds
            // bannerEnabled, a non-null activity and the d_2.a0 test to the conditions used above.
            if (!MainFragment.adsEnabled && AppConfig.adMode != 0 && AppConfig.bannerEnabled) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null && androidx.camera.extensions.internal.sessionprocessor.d_2.a0(activity)) {
                    FragmentMainBinding binding7 = fragment.binding;
                    if (binding7 != null) {
                        // A child count above zero means a view has already been placed in
                        // bannerContainer; when it is empty the container keeps the state set
                        // earlier in this call.
                        if (((FrameLayout) binding7.bannerContainer).getChildCount() > 0) {
                            FragmentMainBinding binding8 = fragment.binding;
                            if (binding8 != null) {
                                ConstraintLayout adParent2 = (ConstraintLayout) binding8.adParent;
                                i_2.k(adParent2, "adParent");
                                TextViewUtils.show(adParent2);
                                return;
                            }
                            i_2.P("binding");
                            throw null;
                        }
                        return;
                    }
                    i_2.P("binding");
                    throw null;
                }
                return;
            }
            return;
        }
        i_2.P("binding");
        throw null;
    }
}
