/*
 * First screen of the c rating flow: the user picks stars on a RatingBar, and each rating change
 * makes a continue button visible. That button routes to RatingAppStoreDialogFragment when the
 * rating is exactly five and to RatingDialogFragmentFeedback otherwise, then dismisses this
 * dialog. The star count is kept in selectedStars, which both the close tap and the continue tap
 * report to tracking.
 */
package com.sysato.androidclient.rating.fragment.c

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.Space
import com.sysato.androidclient.R
import com.sysato.androidclient.rating.RatingEventTracking
import com.sysato.androidclient.rating.fragment.AbstractRatingDialog
import javax.inject.Inject

class RatingDialogFragment : AbstractRatingDialog() {
    @Inject
    lateinit var tracking: RatingEventTracking

    /**
     * Whole-star count of the latest rating; it stays 0 until the bar changes, so closing before
     * any pick reports 0.
     */
    private var selectedStars = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.rating_variant_c0, container)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setDialogShown()

        view.findViewById<LinearLayout>(R.id.rating_close)!!.setOnClickListener {
            tracking.trackRatingClose(selectedStars)
            dialog?.dismiss()
        }

        val ratingBar = view.findViewById<RatingBar>(R.id.rating_bar)

        ratingBar.onRatingBarChangeListener = object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(
                unused: RatingBar,
                rating: Float,
                fromUser: Boolean,
            ) {
                val space = view.findViewById<Space>(R.id.space)
                space.visibility = View.VISIBLE

                val info = view.findViewById<Button>(R.id.rating_cta_round_border)

                // toInt truncates, so a rating of 4.5 gives 4.
                selectedStars = rating.toInt()
                setRatingGiven()

                info.visibility = View.VISIBLE
                info.text = getString(R.string.app_rating_cta_variant_bc_screen_13)

                // Each rating change replaces this listener, so a tap uses the latest rating; the
                // 5f test reads the raw float, so 4.5 goes to feedback with selectedStars 4.
                info.setOnClickListener {
                    tracking.trackRatingStar(selectedStars)

                    if (rating == 5f) {
                        val ratingDialogFragmentStore = RatingAppStoreDialogFragment()
                        // The new dialog is shown through parentFragmentManager before this one is
                        // dismissed.
                        ratingDialogFragmentStore.show(parentFragmentManager.beginTransaction(), "rating_app_store")
                        dialog?.dismiss()
                    } else {
                        val ratingDialogFragmentFeedback = RatingDialogFragmentFeedback.newInstance(selectedStars)
                        ratingDialogFragmentFeedback.show(parentFragmentManager.beginTransaction(), "rating_feedback")
                        dialog?.dismiss()
                    }
                }
            }
        }
    }
}
