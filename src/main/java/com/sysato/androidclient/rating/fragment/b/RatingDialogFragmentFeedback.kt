/*
 * Second rating dialog, for ratings below five. It reads the star count from its arguments and
 * hides the close control, then offers a feedback button and a plain "later" link. The feedback
 * button tracks the event, looks up the survey for the stars and language, shows it through
 * TalsanoCore if there is one, and then dismisses. Build it with newInstance so the star count is
 * present in the arguments.
 */
package com.sysato.androidclient.rating.fragment.b

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.sysato.androidclient.R
import com.sysato.androidclient.rating.RatingEventTracking
import com.sysato.androidclient.rating.fragment.AbstractRatingDialog
import com.sysato.androidclient.rating.fragment.RatingFragmentHelper
import com.sysato.androidclient.tracking.talsano.TalsanoCore
import com.sysato.androidclient.utils.Device
import javax.inject.Inject

class RatingDialogFragmentFeedback : AbstractRatingDialog() {
    @Inject
    lateinit var tracking: RatingEventTracking
    
    @Inject
    lateinit var device: Device
    
    /**
     * Defaults to 0, which maps to no survey.
     */
    private var selectedStars = 0
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
    
        // Read in onAttach so the value is set before the view and click handlers use it. getInt
        // returns 0 when the key is absent.
        arguments?.let { bundle ->
            selectedStars = bundle.getInt(RatingFragmentHelper.KEY_SELECTED_STARS)
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.rating_variant_b2,
                container)
    }
    
    override fun onViewCreated(view: View, arguments: Bundle?) {
        super.onViewCreated(view, arguments)
    
        // INVISIBLE rather than GONE keeps the space the close control takes in the layout, while
        // hiding it.
        view.findViewById<LinearLayout>(R.id.rating_close).visibility = View.INVISIBLE
    
        val question = view.findViewById<TextView>(R.id.rating_question)
        question.text = getString(R.string.app_rating_question_variant_bc_screen_2)
    
        val cta = view.findViewById<Button>(R.id.rating_cta_round_orange)
        cta.visibility = View.VISIBLE
        cta.text = getString(R.string.app_rating_cta_give_feedback)
        cta.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                tracking.trackRatingFeedback()
            
                // The device is passed as the locale manager. Stars 1 to 4 give a survey, while 0
                // or 5 give null, and then only the dismiss runs.
                val survey = RatingFragmentHelper.getTalsanoSurvey(selectedStars, device)
                survey?.let {
                    TalsanoCore.get(requireContext()).showSurvey(it)
                }
                dialog?.dismiss()
            }
        })
    
        val ratingCta = view.findViewById<TextView>(R.id.rating_cta_plain)
        ratingCta.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The "later" link only tracks and dismisses; no survey or store prompt follows.
                tracking.trackRatingLater()
                dialog?.dismiss()
            }
        })
    }
    
    companion object {
        /**
         * Stores the star count in the arguments, so the value survives the fragment being
         * recreated and is read back in onAttach.
         */
        fun newInstance(selectedStars: Int): RatingDialogFragmentFeedback {
            val nps = RatingDialogFragmentFeedback()
            val args = Bundle()
            args.putInt(RatingFragmentHelper.KEY_SELECTED_STARS, selectedStars)
            nps.arguments = args
            return nps
        }
    }
}
