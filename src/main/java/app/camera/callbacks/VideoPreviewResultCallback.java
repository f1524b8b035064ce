/*
 * Receives results for the video preview flow and uses the same kind scheme as
 * ImagePreviewResultCallback. Kinds 0 and 2 take a String ad status, while kinds 1 and 3 take a
 * Boolean whose value is ignored before navigating up. On ad_dismissed, kind 0 starts a Play
 * in-app review and hands the ReviewManager, activity and fragment to a ReviewFlowListener. Kind 2
 * passes the latest video file to i_2.t with a new kind 1 instance. invoke returns w_2.a in every
 * case, and an argument of the wrong type throws ClassCastException.
 */
package app.camera.callbacks;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import pd.w_2;

import androidx.navigation.NavController;

import qd.i_2;

import timewarp.timewarpscan.facescanner.ui.camera.AfterCaptureVideoPreviewFragment;

import util.FragmentUtils;

public final class VideoPreviewResultCallback extends Lambda implements Function1 {
    /**
     * Any kind outside 0 to 2 takes the navigate-up branch of invoke.
     */
    public final int kind;
    public final AfterCaptureVideoPreviewFragment fragment;

    public VideoPreviewResultCallback(AfterCaptureVideoPreviewFragment afterCaptureVideoPreviewFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = afterCaptureVideoPreviewFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                handleAdStatus((String) obj);
                return w_2.a;
            case 1:
                ((Boolean) obj).booleanValue();
                AfterCaptureVideoPreviewFragment afterCaptureVideoPreviewFragment = this.fragment;
                // The switch on a constant always runs case 1, so the only effect is a navigateUp,
                // and only when a NavController is found.
                switch (1) {
                    case 1:
                        NavController navControllerFindNavController = FragmentUtils.findNavController(afterCaptureVideoPreviewFragment);
                        if (navControllerFindNavController != null) {
                            navControllerFindNavController.navigateUp();
                        }
                        break;
                    default:
                        NavController navControllerFindNavController2 = FragmentUtils.findNavController(afterCaptureVideoPreviewFragment);
                        if (navControllerFindNavController2 != null) {
                            navControllerFindNavController2.navigateUp();
                        }
                        break;
                }
                return w_2.a;
            case 2:
                handleAdStatus((String) obj);
                return w_2.a;
            default:
                ((Boolean) obj).booleanValue();
                AfterCaptureVideoPreviewFragment afterCaptureVideoPreviewFragment2 = this.fragment;
                switch (1) {
                    case 1:
                        NavController navControllerFindNavController3 = FragmentUtils.findNavController(afterCaptureVideoPreviewFragment2);
                        if (navControllerFindNavController3 != null) {
                            navControllerFindNavController3.navigateUp();
                        }
                        break;
                    default:
                        NavController navControllerFindNavController4 = FragmentUtils.findNavController(afterCaptureVideoPreviewFragment2);
                        if (navControllerFindNavController4 != null) {
                            navControllerFindNavController4.navigateUp();
                        }
                        break;
                }
                return w_2.a;
        }
    }

    public final void handleAdStatus(String str) {
        // invoke calls this for kinds 0 and 2, so the default branch here serves kind 2.
        int kind = this.kind;
        AfterCaptureVideoPreviewFragment afterCaptureVideoPreviewFragment = this.fragment;
        switch (kind) {
            case 0:
                i_2.l(str, "it");
                if (str.equals("ad_dismissed")) {
                    // The activity is captured before the review request is built and is then
                    // passed to the listener. With no activity, the dismissed ad leads to nothing
                    // further.
                    FragmentActivity activity = afterCaptureVideoPreviewFragment.getActivity();
                    if (activity != null) {
                        Context contextRequireContext = afterCaptureVideoPreviewFragment.requireContext();
                        // The application context is used when it is available; otherwise the
                        // fragment's own context is used.
                        Context applicationContext = contextRequireContext.getApplicationContext();
                        if (applicationContext != null) {
                            contextRequireContext = applicationContext;
                        }
                        ReviewManager manager = ReviewManagerFactory.create(contextRequireContext);
                        // The review request completes asynchronously, and ReviewFlowListener runs
                        // on completion with the same manager that issued it.
                        Task reviewFlowTask = manager.requestReviewFlow();
                        i_2.k(reviewFlowTask, "requestReviewFlow(...)");
                        reviewFlowTask.addOnCompleteListener(new ReviewFlowListener(manager, activity, afterCaptureVideoPreviewFragment));
                    }
                }
                break;
            default:
                i_2.l(str, "it");
                int defaultIndex = AfterCaptureVideoPreviewFragment.DEFAULT_INDEX;
                // A null static video path means there is nothing to pass on, so the screen
                // navigates up instead.
                String latestVideoPath = AfterCaptureVideoPreviewFragment.getLatestVideoPath();
                if (latestVideoPath != null) {
                    // Unlike the click listener, this uses requireActivity, so a detached fragment
                    // throws IllegalStateException instead of being skipped.
                    FragmentActivity activity = afterCaptureVideoPreviewFragment.requireActivity();
                    i_2.k(activity, "requireActivity(...)");
                    // Once invoked, the kind 1 callback navigates up whatever Boolean it gets.
                    i_2.t(activity, new File(latestVideoPath), new VideoPreviewResultCallback(afterCaptureVideoPreviewFragment, 1));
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
