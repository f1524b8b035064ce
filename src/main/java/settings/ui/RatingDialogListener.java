/*
 * Handles a star rating picked in the rate dialog, acting only when the user made the change. A
 * rating of 4 or more first tries the store app's market URI for this package and falls back to
 * the web store page if starting that activity throws. Any lower rating navigates to the feedback
 * screen with an empty bundle. Every branch dismisses the dialog.
 */
package settings.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;


import androidx.navigation.NavController;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.settings.SettingsFragment;

public final class RatingDialogListener implements RatingBar.OnRatingBarChangeListener {
    public final AlertDialog dialog;
    public final SettingsFragment fragment;

    public RatingDialogListener(SettingsFragment settingsFragment, AlertDialog alertDialog) {
        this.fragment = settingsFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Fragment fragment = this.fragment;
        qd.i_2.l(fragment, "this$0");
        Dialog dialog = this.dialog;
        // Changes made in code (fromUser false) are ignored, so setting the bar programmatically
        // never opens a screen.
        if (fromUser) {
            // High ratings open the store listing, lower ones the feedback screen.
            if (rating >= 4.0f) {
                try {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + fragment.requireContext().getPackageName())));
                    dialog.dismiss();
                    return;
                } catch (Exception e) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName())));
                    dialog.dismiss();
                    return;
                }
            }
            // Reached for ratings below 4, such as 3.5. The dialog is closed before navigating so
            // it does not stay over the feedback screen.
            dialog.dismiss();
            NavController navController = z.d_2.B(fragment);
            Bundle args = new Bundle();
            navController.navigate(R.id.action_settingsFragment_to_feedbackFragment2, args, null);
        }
    }
}
