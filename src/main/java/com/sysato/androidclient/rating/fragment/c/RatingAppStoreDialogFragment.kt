/*
 * Final step of the c rating flow, for users who gave five stars: it shows an illustration and a
 * rate-us button on the c4 layout. Both controls report to RatingEventTracking and dismiss the
 * dialog. The rate tap also calls setPositiveReviewGiven on ratingConfigStorage and then passes
 * the hosting activity to InAppReviewHelper.
 */
package com.sysato.androidclient.rating.fragment.c

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sysato.androidclient.R
import com.sysato.androidclient.rating.InAppReviewHelper
import com.sysato.androidclient.rating.RatingEventTracking
import com.sysato.androidclient.rating.fragment.AbstractRatingDialog
import javax.inject.Inject

class RatingAppStoreDialogFragment : AbstractRatingDialog() {
    @Inject
    lateinit var tracking: RatingEventTracking

    @Inject
    lateinit var inAppReviewHelper: InAppReviewHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.rating_variant_c4, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a layout that lacks any of these ids fail at once with a
        // NullPointerException rather than later.
        val ratingBackgroundView = view.findViewById<ImageView>(R.id.rating_background)!!
        ratingBackgroundView.setBackgroundResource(R.drawable.rating_illustration_2)

        val ratingCloseView = view.findViewById<LinearLayout>(R.id.rating_close)!!
        ratingCloseView.setOnClickListener {
            tracking.trackRatingRateClose()
            dialog?.dismiss()
        }

        val questionView = view.findViewById<TextView>(R.id.rating_question)!!
        questionView.text = getString(R.string.app_rating_question_rate_playstore)

        val button = view.findViewById<Button>(R.id.rating_cta_round_orange)!!
        button.text = getString(R.string.app_rating_cta_rate_us)
        button.visibility = View.VISIBLE
        button.setOnClickListener {
            // Storage, tracking and dismissal all happen before the review request; when activity
            // is null, no review is requested.
            ratingConfigStorage.setPositiveReviewGiven()
            tracking.trackRatingRateTap()
            dialog?.dismiss()

            activity?.let { inAppReviewHelper.askForReview(it) }
        }
    }
}
