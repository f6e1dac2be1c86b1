/*
 * Second step of the c rating flow, for ratings other than five: it receives the star count
 * through its arguments and shows a feedback question. On the feedback tap it asks
 * RatingFragmentHelper for a survey id based on those stars and the injected device. Both buttons
 * report to RatingEventTracking and dismiss the dialog.
 */
package com.sysato.androidclient.rating.fragment.c

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sysato.androidclient.R
import com.sysato.androidclient.rating.RatingEventTracking
import com.sysato.androidclient.rating.fragment.AbstractRatingDialog
import com.sysato.androidclient.rating.fragment.RatingFragmentHelper
import com.sysato.androidclient.tracking.talsano.TalsanoCore
import com.sysato.androidclient.utils.Device
import javax.inject.Inject

/**
 * Shown for ratings below 5. It offers a Talsano survey that depends on the star count, or a
 * later option.
 */
class RatingDialogFragmentFeedback : AbstractRatingDialog() {
    @Inject
    lateinit var tracking: RatingEventTracking

    @Inject
    lateinit var device: Device

    private var selectedStars = 0

    companion object {
        /**
         * Stores the count under key_selected_stars, the same key onAttach reads back, so both
         * strings must stay equal.
         */
        fun newInstance(selectedStars: Int): RatingDialogFragmentFeedback {
            val fragment = RatingDialogFragmentFeedback()
            val args = Bundle()
            args.putInt("key_selected_stars", selectedStars)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no arguments, or without that key, since Bundle.getInt falls back to 0,
        // selectedStars stays 0 and that value drives the survey lookup.
        arguments?.let {
            selectedStars = it.getInt("key_selected_stars")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.rating_variant_c2, container)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val ratingBackgroundView = view.findViewById<ImageView>(R.id.rating_background)
        ratingBackgroundView.setBackgroundResource(R.drawable.rating_illustration_2)

        val ratingCloseView = view.findViewById<LinearLayout>(R.id.rating_close)
        // INVISIBLE hides the close control but keeps its space in the layout, leaving the two
        // buttons as the on-screen ways out.
        ratingCloseView.visibility = View.INVISIBLE

        val questionView = view.findViewById<TextView>(R.id.rating_question)
        questionView.text = getString(R.string.app_rating_question_variant_bc_screen_2)

        val btnGiveFeedback = view.findViewById<Button>(R.id.rating_cta_round_border)
        btnGiveFeedback.visibility = View.VISIBLE
        btnGiveFeedback.text = getString(R.string.app_rating_cta_give_feedback)

        btnGiveFeedback.setOnClickListener {
            tracking.trackRatingFeedback()

            // A null survey id skips TalsanoCore entirely; the dialog is dismissed either way,
            // after showSurvey is called when an id exists.
            RatingFragmentHelper
                .getTalsanoSurvey(selectedStars, device)
                ?.also { surveyId ->
                    TalsanoCore.get(requireContext()).run {
                        showSurvey(surveyId)
                    }
                }
            dialog?.dismiss()
        }

        // The plain link only records a later choice and closes the dialog; no state is stored.
        view.findViewById<TextView>(R.id.rating_cta_plain).setOnClickListener {
            tracking.trackRatingLater()
            dialog?.dismiss()
        }
    }
}
