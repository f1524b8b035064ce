package review;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import listeners.ReviewCompleteListener;
import logging.AppLogger;
import util.FragmentUtils;

/**
 * Answer to the in-app review request of a capture preview: launches the review flow (the screen
 * then leaves once it completes); on failure logs the error code and leaves for the camera.
 */
public final class ReviewFlowCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final int kind;
    public final Fragment fragment;
    public final ReviewManager manager;

    public ReviewFlowCompleteListener(int kind, Fragment fragment, ReviewManager manager) {
        this.kind = kind;
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            manager.launchReviewFlow(fragment.requireActivity(), task.getResult()).addOnCompleteListener(new ReviewCompleteListener(fragment, kind));
            return;
        }
        Exception error = task.getException();
        AppLogger.w(fragment, "reviewError = " + (error instanceof ReviewException ? ((ReviewException) error).getErrorCode() : error));
        NavController navController = FragmentUtils.findNavController(fragment);
        if (navController != null) {
            navController.navigateUp();
        }
    }
}
