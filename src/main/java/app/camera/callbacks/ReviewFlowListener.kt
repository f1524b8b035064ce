/*
 * Handles the result of asking the review manager for review info. On success it launches the
 * in-app review flow for the activity and attaches a ReviewCompleteListener to it. On failure it
 * logs the review error code and navigates the fragment up.
 */
package app.camera.callbacks

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import listeners.ReviewCompleteListener
import logging.AppLogger
import timewarp.timewarpscan.facescanner.ui.camera.AfterCaptureVideoPreviewFragment
import util.FragmentUtils

class ReviewFlowListener(
    private val reviewManager: ReviewManager,
    private val activity: FragmentActivity,
    private val fragment: AfterCaptureVideoPreviewFragment
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result

            // The ReviewInfo from this successful request is what launchReviewFlow needs to start
            // the flow.
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener(ReviewCompleteListener(fragment, 4))

        } else {
            val reviewErrorCode = (task.exception as ReviewException).errorCode
            AppLogger.w(fragment, "reviewError = $reviewErrorCode")
            // When no nav controller is returned, the safe call skips navigating up.
            FragmentUtils.findNavControllerOrNull(fragment)?.navigateUp()
        }
    }
}
