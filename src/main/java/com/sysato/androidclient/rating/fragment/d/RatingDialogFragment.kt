/*
 * Shows a two-step in-app rating dialog and sends each choice to RatingEventTracking. The first
 * screen has two buttons. The second button tracks a five-star rating, opens the app store rating
 * dialog and closes this one. The first button tracks a zero-star rating and reuses the same view
 * for a second screen. On that screen both buttons get new text and new click listeners, so later
 * taps lead to "maybe later" or to the feedback survey. Each listener that ends a path dismisses
 * the dialog.
 */
package com.sysato.androidclient.rating.fragment.d

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import com.sysato.androidclient.R
import com.sysato.androidclient.rating.RatingEventTracking
import com.sysato.androidclient.rating.fragment.AbstractRatingDialog
import com.sysato.androidclient.rating.fragment.RatingAppStoreDialogFragment
import com.sysato.androidclient.tracking.talsano.TalsanoCore
import com.sysato.androidclient.tracking.talsano.TalsanoSurvey
import com.sysato.androidclient.utils.Device
import javax.inject.Inject

class RatingDialogFragment : AbstractRatingDialog() {
    /**
     * Injected before use; the feedback survey reads its appLocale to choose a survey id.
     */
    @Inject lateinit var device: Device

    /**
     * Injected; every button path sends at least one event through it.
     */
    @Inject lateinit var tracking: RatingEventTracking

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.rating_variant_d0, container)

    /**
     * setDialogShown runs once per view creation, before any button can be tapped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogShown()

        // Lower rating: switch to the "maybe later" / feedback screen
        view.findViewById<Button>(R.id.rating_cta_1).setOnClickListener {
            // The zero is a fixed value, not read from the RatingBar, which is hidden on the next
            // line.
            setRatingGiven()
            tracking.trackRatingStar(0)
            view.findViewById<RatingBar>(R.id.rating_bar).visibility = View.GONE
            view.findViewById<TextView>(R.id.rating_question_d).text = getString(R.string.app_rating_question_variant_d_screen_2)

            // Replaces this button's own listener, so a second tap no longer repeats the zero-star
            // path and instead tracks "later".
            view.findViewById<Button>(R.id.rating_cta_1).apply {
                text = getString(R.string.app_rating_cta_maybe_later)
                setOnClickListener {
                    tracking.trackRatingLater()
                    dialog?.dismiss()
                }
            }

            // Overwrites the five-star listener set below, so after the first tap this button only
            // leads to feedback.
            view.findViewById<Button>(R.id.rating_cta_2).apply {
                text = getString(R.string.app_rating_cta_give_feedback)
                setOnClickListener {
                    tracking.trackRatingFeedback()
                    dialog?.dismiss()
                    // Only the exact locale "en" gets the English survey; every other value, such
                    // as "de", falls back to RATING_FEEDBACK.
                    val surveyId = when (device.appLocale) {
                        "en" -> TalsanoSurvey.EN_RATING_FEEDBACK
                        else -> TalsanoSurvey.RATING_FEEDBACK
                    }
                    TalsanoCore.get(requireContext()).showSurvey(surveyId)
                }
            }
        }

        // Show dialog after five stars
        view.findViewById<Button>(R.id.rating_cta_2).setOnClickListener {
            tracking.trackRatingStar(5)
            // The app store dialog is shown through the parent's fragment manager before this
            // dialog is dismissed.
            RatingAppStoreDialogFragment().show(parentFragmentManager.beginTransaction(), "rating_app_store")
            dialog?.dismiss()
        }
    }
}
