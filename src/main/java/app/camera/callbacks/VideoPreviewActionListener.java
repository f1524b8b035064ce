/*
 * Handles clicks on the video preview screen in the same way as the image listener, but reads the
 * static AfterCaptureVideoPreviewFragment.getLatestVideoPath instead of a fragment field. Kinds 0
 * and 1 show an interstitial and leave the follow-up to a VideoPreviewResultCallback. Any other
 * kind acts on the latest video path directly. A null path, not a sentinel string, marks that
 * there is no video.
 */
package app.camera.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

import app.ads.InterstitialAdManager;

import androidx.navigation.NavController;

import qd.i_2;

import timewarp.timewarpscan.facescanner.ui.camera.AfterCaptureVideoPreviewFragment;

import util.FragmentUtils;

public final class VideoPreviewActionListener implements View.OnClickListener {
    public final int kind;
    public final AfterCaptureVideoPreviewFragment fragment;

    public VideoPreviewActionListener(AfterCaptureVideoPreviewFragment afterCaptureVideoPreviewFragment, int kind) {
        this.kind = kind;
        this.fragment = afterCaptureVideoPreviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        AfterCaptureVideoPreviewFragment afterCaptureVideoPreviewFragment = this.fragment;
        switch (kind) {
            case 0: {
                int defaultIndex = AfterCaptureVideoPreviewFragment.DEFAULT_INDEX;
                i_2.l(afterCaptureVideoPreviewFragment, "this$0");
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.INSTANCE;
                FragmentActivity activity = afterCaptureVideoPreviewFragment.requireActivity();
                i_2.k(activity, "requireActivity(...)");
                // Callback kind 2 later checks the video path again and passes it to i_2.t with a
                // kind 1 callback.
                interstitialAdManager.tryShowAd(activity, true, true, new VideoPreviewResultCallback(afterCaptureVideoPreviewFragment, 2));
                break;
            }
            case 1: {
                int defaultIndex = AfterCaptureVideoPreviewFragment.DEFAULT_INDEX;
                i_2.l(afterCaptureVideoPreviewFragment, "this$0");
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.INSTANCE;
                FragmentActivity activity = afterCaptureVideoPreviewFragment.requireActivity();
                i_2.k(activity, "requireActivity(...)");
                // Callback kind 0 requests an in-app review after an ad_dismissed status, and only
                // while the fragment still has an activity.
                InterstitialAdManager.showAd(activity, new VideoPreviewResultCallback(afterCaptureVideoPreviewFragment, 0));
                break;
            }
            default: {
                int defaultIndex = AfterCaptureVideoPreviewFragment.DEFAULT_INDEX;
                i_2.l(afterCaptureVideoPreviewFragment, "this$0");
                // The path is fetched once here and reused for the File, so no second check is
                // needed.
                String latestVideoPath = AfterCaptureVideoPreviewFragment.getLatestVideoPath();
                if (latestVideoPath != null) {
                    // getActivity can return null when the fragment is detached. In that case the
                    // click does nothing at all, not even a navigate up.
                    FragmentActivity activity = afterCaptureVideoPreviewFragment.getActivity();
                    if (activity != null) {
                        // Callback kind 3 discards its Boolean and navigates up.
                        i_2.t(activity, new File(latestVideoPath), new VideoPreviewResultCallback(afterCaptureVideoPreviewFragment, 3));
                    }
                } else {
                    NavController navController = FragmentUtils.findNavController(afterCaptureVideoPreviewFragment);
                    if (navController != null) {
                        navController.navigateUp();
                    }
                }
                break;
            }
        }
    }
}
