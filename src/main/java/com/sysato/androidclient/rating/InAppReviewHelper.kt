/*
 * Asks the user to review the app through the Play Core in-app review API, with a fallback to the
 * app's store page. askForReview requests a ReviewInfo and launches the review flow with it. When
 * that flow completes, it sets inAppReviewShown. A failure of either task goes to errorHandling,
 * which logs it and opens the Play Store app if that app resolves the market URI, or the store web
 * page if not. Because the class is a singleton, its manager and flag are shared by every caller
 * in the injected scope.
 */
package com.sysato.androidclient.rating

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.Task
import com.sysato.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InAppReviewHelper @Inject constructor(
    val context: Context
) {
    /**
     * Created once from the injected context; as an internal var, code in the same module can
     * replace it.
     */
    internal var manager: ReviewManager = ReviewManagerFactory.create(context)
    /**
     * Only the flow's complete listener sets this, and this class never resets it or reads it.
     */
    var inAppReviewShown = false

    fun askForReview(activity: Activity) {
        launchReview(activity)
    }

    private fun launchReview(activity: Activity) {
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener(object : OnCompleteListener<ReviewInfo> {
            override fun onComplete(task: Task<ReviewInfo>) {
                // An unsuccessful request does nothing in this branch; the redirect comes only
                // from the failure listener below.
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(activity, reviewInfo!!)
                    flow.addOnCompleteListener(object : OnCompleteListener<Void?> {
                        override fun onComplete(task: Task<Void?>) {
                            // A complete listener runs whether the flow succeeded or failed, so
                            // this flag is set even when the failure listener also redirects.
                            inAppReviewShown = true
                            Timber.v(false, "Launching In-App Review is done")
                        }
                    }).addOnFailureListener(object : OnFailureListener {
                        override fun onFailure(failure: Exception) {
                            errorHandling(failure)
                        }
                    })
                }
            }
        }).addOnFailureListener(object : OnFailureListener {
            override fun onFailure(failure: Exception) {
                errorHandling(failure)
            }
        })
    }

    /**
     * Both failure listeners call this, so any failure sends the user to the store rather than
     * retrying the review.
     */
    internal fun errorHandling(exception: Exception){
        Timber.v(false, "Launching In-App Review failed - $exception")
        redirectToPlayStore()
    }

    private fun redirectToPlayStore() {
        // Fetch the packagename
        val packagename = context.packageName

        // Create intent to be redirected to the Play Store.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packagename"))

        // Check if any external app can handle the intent.
        val pm: PackageManager = context.packageManager
        // Lists every activity able to view the market URI; if the list is empty, the web fallback
        // is used.
        val infolist = pm.queryIntentActivities(intent, 0)

        // Flag which indicates if the Play Store will be opened or not
        var found = false

        // Walk through the list of apps to find the Play Store.
        for (info in infolist) {
            // Only the Play Store app is accepted, so other market handlers are skipped, and the
            // first match ends the loop.
            if (info.activityInfo.applicationInfo.packageName == "com.android.vending") {
                val activityInfo = info.activityInfo

                // Create a component name that directly opens the Play Store.
                val component = ComponentName(
                    activityInfo.applicationInfo.packageName,
                    activityInfo.name
                )
                // NEW_TASK is needed to start an activity from a non-Activity context. The other
                // flags control how the task is reused and turn off the transition animation.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.component = component
                context.startActivity(intent)
                found = true
                break
            }
        }

        // If the Play Store wasn't found by the previous check fallback to start a browser instead.
        if (!found) {
            // Reached when no Play Store activity matched. Any handler of the https store URL is
            // started, and startActivity throws if there is none.
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packagename")
            )
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(webIntent)
        }
    }
}
