/*
 * Maps the tapped button index onto the shared CameraState scan settings, then navigates to the
 * main screen. The shouldDirectlyOpenCamera argument tells that screen whether to go straight into
 * the camera.
 */
package screens;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.camera.callbacks.CameraState;
import camera.effect.CameraAngle;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.onboarding.TryFiltersFragment;
import util.FragmentUtils;

/**
 * The try-a-filter buttons: 0 vertical scan, 1 dual scan, 2 horizontal scan set that scan and open
 * the camera from main; 3 (get start) goes on to main.
 */
public final class TryFiltersClickListener implements View.OnClickListener {
    public final TryFiltersFragment fragment;
    public final int button;

    public TryFiltersClickListener(TryFiltersFragment fragment, int button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // Button 3 leaves the earlier scan settings unchanged.
        if (button != 3) {
            CameraState.singleScan = false;
            CameraState.dualScan = button == 1;
            // Buttons 0 and 1 both get VERTICAL and only button 2 gets HORIZONTAL, so the dual
            // scan runs vertically.
            CameraState.scanOrientation = button == 2 ? CameraAngle.HORIZONTAL : CameraAngle.VERTICAL;
        }
        NavController navController = FragmentUtils.findNavController(fragment);
        // Without a NavController nothing opens, even though CameraState was already changed
        // above.
        if (navController != null) {
            Bundle args = new Bundle();
            args.putBoolean("shouldDirectlyOpenCamera", button != 3);
            navController.navigate(R.id.mainFragment, args);
        }
    }
}
