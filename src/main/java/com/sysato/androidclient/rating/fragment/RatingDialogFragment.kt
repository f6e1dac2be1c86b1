package com.sysato.androidclient.rating.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.DialogFragmentRatingBinding
import com.sysato.androidclient.rating.RatingEventTracking
import com.sysato.data.preferences.RatingStorage
import org.koin.android.ext.android.inject

/**
 * Asks whether the user likes the app. Yes leads to the store dialog; no turns this dialog into
 * its second screen: later, or feedback.
 */
class RatingDialogFragment : AbstractRatingDialog<DialogFragmentRatingBinding>() {

    private val tracking: RatingEventTracking by inject()
    private val ratingStorage: RatingStorage by inject()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFragmentRatingBinding =
        DialogFragmentRatingBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ratingCta1.setOnClickListener {
            tracking.trackRatingStar(0)
            showSecondScreen()
        }

        binding.ratingCta2.setOnClickListener {
            tracking.trackRatingStar(5)
            RatingAppStoreDialogFragment().show(parentFragmentManager, RatingFragmentHelper.TAG_RATING_APP_STORE)
            dismiss()
        }
    }

    private fun showSecondScreen() {
        binding.ratingBar.visibility = View.GONE
        binding.ratingQuestionD.text = getString(R.string.app_rating_question_variant_d_screen_2)
        binding.ratingCta1.apply {
            text = getString(R.string.app_rating_cta_maybe_later)
            setOnClickListener {
                tracking.trackRatingLater()
                dismiss()
            }
        }
        binding.ratingCta2.apply {
            text = getString(R.string.app_rating_cta_give_feedback)
            setOnClickListener {
                tracking.trackRatingFeedback()
                // A negative answer counts as a rating, so the prompt waits its longer interval.
                ratingStorage.ratingSubmitted(false)
                dismiss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            RatingDialogFragment().show(fragmentManager, RatingFragmentHelper.TAG_RATING_FRAGMENT)
        }
    }
}
