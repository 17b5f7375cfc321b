/*
 * Launches the in-app review flow with the ReviewInfo from a review request once that task
 * completes. A failed request is ignored, and nothing is shown.
 */
package app.search

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/** Launches the review flow once the request for it succeeds. */
class ReviewFlowListener(private val activity: Activity, private val reviewManager: ReviewManager) :
    OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) reviewManager.launchReviewFlow(activity, task.result)
    }
}
