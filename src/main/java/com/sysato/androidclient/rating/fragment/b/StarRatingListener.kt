/*
 * Reacts to each rating change on the first dialog. It stores the whole-star count in the
 * fragment, shows the spacer and the orange CTA, and sets a click handler on that CTA. The handler
 * tracks the stars, then shows the app store prompt for five stars or the feedback dialog
 * otherwise, and dismisses the current dialog once the next is shown.
 */
package com.sysato.androidclient.rating.fragment.b

import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.Space
import com.sysato.androidclient.R
import com.sysato.androidclient.rating.fragment.RatingAppStoreDialogFragment
import com.sysato.androidclient.rating.fragment.RatingFragmentHelper

class StarRatingListener(private val fragment: RatingDialogFragment, private val view: View) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingbar: RatingBar, rating: Float, fromUser: Boolean) {
        // toInt truncates, so 3.5 becomes 3.
        fragment.selectedStars = rating.toInt()
    
        val space = view.findViewById<Space>(R.id.space)
        space.visibility = View.VISIBLE
    
        val cta = view.findViewById<Button>(R.id.rating_cta_round_orange)
        fragment.setRatingGiven()
        cta.visibility = View.VISIBLE
        cta.text = fragment.getString(R.string.app_rating_cta_variant_bc_screen_13)
    
        // Each rating change replaces the previous click listener, so a click always acts on the
        // latest rating.
        cta.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                fragment.tracking.trackRatingStar(fragment.selectedStars)
            
                // Compares the float captured from this change, so only exactly 5.0 goes to the
                // app store. The feedback branch passes on the truncated selectedStars.
                if (rating == 5f) {
                    // Show app store rating prompt:
                    val appStoreDialog = RatingAppStoreDialogFragment()
                    appStoreDialog.show(
                            fragment.getParentFragmentManager().beginTransaction(),
                            RatingFragmentHelper.TAG_RATING_APP_STORE)
                    // Dismissed only after the next dialog's transaction has been committed.
                    fragment.dialog?.dismiss()
                } else {
                    // Show feedback dialog:
                    val npsDialog =
                            RatingDialogFragmentFeedback.newInstance(fragment.selectedStars)
                    npsDialog.show(
                            fragment.getParentFragmentManager().beginTransaction(),
                            RatingFragmentHelper.TAG_RATING_Feedback)
                    fragment.dialog?.dismiss()
                }
            }
        })
    }
}
