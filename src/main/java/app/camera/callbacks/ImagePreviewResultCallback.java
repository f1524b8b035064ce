/*
 * Receives results for the image preview flow and picks its reaction by kind. Kinds 0 and 2 expect
 * a String ad status and go to handleAdStatus. Kinds 1 and 3 expect a Boolean, discard its value
 * and navigate up, so an argument of the wrong type ends in ClassCastException. After an
 * ad_dismissed status, kind 0 asks the Play review API for a review flow, while kind 2 hands the
 * captured file to i_2.s with a new kind 1 instance, whose own call then closes the screen.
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

import review.ReviewFlowCompleteListener;

import timewarp.timewarpscan.facescanner.ui.camera.AfterCaptureImagePreviewFragment;

import util.FragmentUtils;

public final class ImagePreviewResultCallback extends Lambda implements Function1 {
    /**
     * 0 and 2 handle ad status, while 1 and 3 navigate up. Any value other than 0, 1 or 2 behaves
     * like 3.
     */
    public final int kind;
    public final AfterCaptureImagePreviewFragment fragment;

    public ImagePreviewResultCallback(AfterCaptureImagePreviewFragment afterCaptureImagePreviewFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = afterCaptureImagePreviewFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                handleAdStatus((String) obj);
                return w_2.a;
            case 1:
                ((Boolean) obj).booleanValue();
                AfterCaptureImagePreviewFragment afterCaptureImagePreviewFragment = this.fragment;
                // A switch on the constant 1 always runs case 1, so the only effect is a
                // navigateUp, and only when a NavController is found.
                switch (1) {
                    case 1:
                        NavController navControllerFindNavController = FragmentUtils.findNavController(afterCaptureImagePreviewFragment);
                        if (navControllerFindNavController != null) {
                            navControllerFindNavController.navigateUp();
                        }
                        break;
                    default:
                        NavController navControllerFindNavController2 = FragmentUtils.findNavController(afterCaptureImagePreviewFragment);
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
                AfterCaptureImagePreviewFragment afterCaptureImagePreviewFragment2 = this.fragment;
                switch (1) {
                    case 1:
                        NavController navControllerFindNavController3 = FragmentUtils.findNavController(afterCaptureImagePreviewFragment2);
                        if (navControllerFindNavController3 != null) {
                            navControllerFindNavController3.navigateUp();
                        }
                        break;
                    default:
                        NavController navControllerFindNavController4 = FragmentUtils.findNavController(afterCaptureImagePreviewFragment2);
                        if (navControllerFindNavController4 != null) {
                            navControllerFindNavController4.navigateUp();
                        }
                        break;
                }
                return w_2.a;
        }
    }

    /**
     * invoke calls this for kinds 0 and 2, so on that path the default branch serves kind 2.
     */
    public final void handleAdStatus(String str) {
        int kind = this.kind;
        AfterCaptureImagePreviewFragment afterCaptureImagePreviewFragment = this.fragment;
        switch (kind) {
            case 0:
                i_2.l(str, "adStatus");
                // Any status other than ad_dismissed leaves the screen as it is; this branch never
                // navigates.
                if (str.equals("ad_dismissed")) {
                    Context contextRequireContext = afterCaptureImagePreviewFragment.requireContext();
                    // The application context is preferred for the ReviewManager. The fragment's
                    // own context is the fallback when it is null.
                    Context applicationContext = contextRequireContext.getApplicationContext();
                    if (applicationContext != null) {
                        contextRequireContext = applicationContext;
                    }
                    ReviewManager manager = ReviewManagerFactory.create(contextRequireContext);
                    // requestReviewFlow returns a Task that completes asynchronously, so the
                    // listener added below runs when it finishes.
                    Task reviewFlowTask = manager.requestReviewFlow();
                    i_2.k(reviewFlowTask, "requestReviewFlow(...)");
                    // The listener receives the fragment and the same instance whose requestReviewFlow() produced
                    // this task.
                    reviewFlowTask.addOnCompleteListener(new ReviewFlowCompleteListener(2, afterCaptureImagePreviewFragment, manager));
                }
                break;
            default:
                i_2.l(str, "it");
                // The path check matches the one in ImagePreviewActionListener. A null value
                // throws NullPointerException through throw null, and the INVALID_FILE_PATH
                // sentinel leads to navigating up instead.
                String lastFilePath = afterCaptureImagePreviewFragment.lastFilePath;
                if (lastFilePath == null) {
                    i_2.P("lastFilePath");
                    throw null;
                }
                if (!lastFilePath.equals("INVALID_FILE_PATH")) {
                    FragmentActivity activity = afterCaptureImagePreviewFragment.requireActivity();
                    i_2.k(activity, "requireActivity(...)");
                    // The field is read and checked a second time before the File is built.
                    String filePath = afterCaptureImagePreviewFragment.lastFilePath;
                    if (filePath == null) {
                        i_2.P("lastFilePath");
                        throw null;
                    }
                    // Once invoked, the new kind 1 callback navigates up whatever Boolean it is
                    // passed.
                    i_2.s(activity, new File(filePath), new ImagePreviewResultCallback(afterCaptureImagePreviewFragment, 1));
                } else {
                    // Without a NavController, the sentinel case ends with no visible effect.
                    NavController navController = FragmentUtils.findNavController(afterCaptureImagePreviewFragment);
                    if (navController != null) {
                        navController.navigateUp();
                    }
                }
                break;
        }
    }
}
