/*
 * First rating dialog, showing a star bar and a close control. Each rating change goes to
 * StarRatingListener, which writes selectedStars back into this fragment and sets up the button
 * that leads to the next dialog.
 */
package com.sysato.androidclient.rating.fragment.b

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import com.sysato.androidclient.R
import com.sysato.androidclient.rating.RatingEventTracking
import com.sysato.androidclient.rating.fragment.AbstractRatingDialog
import javax.inject.Inject

class RatingDialogFragment : AbstractRatingDialog() {
    @Inject
    lateinit var tracking: RatingEventTracking
    
    /**
     * Internal so that StarRatingListener can set it. It stays 0 until the user touches the bar,
     * so closing before rating tracks 0.
     */
    internal var selectedStars = 0
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.rating_variant_b0,
                container)
    }
    
    override fun onViewCreated(view: View, arguments: Bundle?) {
        super.onViewCreated(view, arguments)
        
        setDialogShown()
    
        val close = view.findViewById<LinearLayout>(R.id.rating_close)
        close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The close path tracks whatever rating was last chosen, even if the CTA was never
                // pressed.
                tracking.trackRatingClose(selectedStars)
                dialog?.dismiss()
            }
        })
    
        val ratingBar = view.findViewById<RatingBar>(R.id.rating_bar)
        // The listener keeps this fragment and its view so it can update selectedStars and the CTA
        // on every change.
        ratingBar.onRatingBarChangeListener = StarRatingListener(this, view)
    }
}
