/*
 * Handles clicks on the image preview screen and picks one of three paths by kind. Kinds 0 and 1
 * show an interstitial through InterstitialAdManager and pass an ImagePreviewResultCallback whose
 * own kind decides what happens once the ad reports a status. Every other kind acts at once on the
 * fragment's lastFilePath. The fragment is held for the listener's lifetime, and requireActivity
 * is only called at click time, so a click after the fragment detaches throws
 * IllegalStateException.
 */
package app.camera.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

import app.ads.InterstitialAdManager;

import androidx.navigation.NavController;

import qd.i_2;

import timewarp.timewarpscan.facescanner.ui.camera.AfterCaptureImagePreviewFragment;

import util.FragmentUtils;

public final class ImagePreviewActionListener implements View.OnClickListener {
    public final int kind;
    public final AfterCaptureImagePreviewFragment fragment;

    public ImagePreviewActionListener(AfterCaptureImagePreviewFragment afterCaptureImagePreviewFragment, int kind) {
        this.kind = kind;
        this.fragment = afterCaptureImagePreviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        AfterCaptureImagePreviewFragment afterCaptureImagePreviewFragment = this.fragment;
        switch (kind) {
            case 0: {
                int defaultIndex = AfterCaptureImagePreviewFragment.DEFAULT_INDEX;
                i_2.l(afterCaptureImagePreviewFragment, "this$0");
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.INSTANCE;
                FragmentActivity activity = afterCaptureImagePreviewFragment.requireActivity();
                i_2.k(activity, "requireActivity(...)");
                // Callback kind 2 sends the ad status to the default branch of handleAdStatus.
                // That branch repeats the file-path check below and then hands over with a
                // callback of kind 1.
                interstitialAdManager.tryShowAd(activity, true, true, new ImagePreviewResultCallback(afterCaptureImagePreviewFragment, 2));
                break;
            }
            case 1: {
                int defaultIndex = AfterCaptureImagePreviewFragment.DEFAULT_INDEX;
                i_2.l(afterCaptureImagePreviewFragment, "this$0");
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.INSTANCE;
                FragmentActivity activity = afterCaptureImagePreviewFragment.requireActivity();
                i_2.k(activity, "requireActivity(...)");
                // Callback kind 0 starts an in-app review request, but only when the ad status is
                // ad_dismissed.
                InterstitialAdManager.showAd(activity, new ImagePreviewResultCallback(afterCaptureImagePreviewFragment, 0));
                break;
            }
            default: {
                int defaultIndex = AfterCaptureImagePreviewFragment.DEFAULT_INDEX;
                i_2.l(afterCaptureImagePreviewFragment, "this$0");
                String lastFilePath = afterCaptureImagePreviewFragment.lastFilePath;
                if (lastFilePath == null) {
                    i_2.P("lastFilePath");
                    // throw null raises NullPointerException, so an unset lastFilePath ends the
                    // click here.
                    throw null;
                }
                // INVALID_FILE_PATH acts as a sentinel: when it is set, nothing is handed over and
                // the screen just navigates up.
                if (!lastFilePath.equals("INVALID_FILE_PATH")) {
                    FragmentActivity activity = afterCaptureImagePreviewFragment.requireActivity();
                    i_2.k(activity, "requireActivity(...)");
                    String filePath = afterCaptureImagePreviewFragment.lastFilePath;
                    if (filePath == null) {
                        i_2.P("lastFilePath");
                        throw null;
                    }
                    // Callback kind 3 ignores the Boolean it receives and navigates up.
                    i_2.s(activity, new File(filePath), new ImagePreviewResultCallback(afterCaptureImagePreviewFragment, 3));
                } else {
                    // If no NavController is found, the click does nothing.
                    NavController navController = FragmentUtils.findNavController(afterCaptureImagePreviewFragment);
                    if (navController != null) {
                        navController.navigateUp();
                    }
                }
                break;
            }
        }
    }
}
