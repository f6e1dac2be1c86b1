/*
 * Stacks an ad view above an ad label in a vertical layout. The ad fills the container's width.
 * The label is given the passed dp width, converted to pixels, and is centred horizontally, so its
 * end-aligned text lines up with the right edge of that width.
 */
package com.sysato.ads.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.sysato.ads.R
import com.sysato.shared.util.DeviceManager

/**
 * The container for the given [adView] with an ad label below it, whose width is [width] in dp.
 */
@SuppressLint(value = ["ViewConstructor"])
class DisplayAdContainerView(context: Context, adView: View, width: Int) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        addView(
            adView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        // The label is added after the ad, so it sits below it.
        val adSlotLabel = createAdLabel(context, width)
        addView(adSlotLabel)
    }

    private fun createLabel(context: Context) =
        TextView(context).apply {
            TextViewCompat.setTextAppearance(this, R.style.label_ad_slot)
            text = context.getText(R.string.label_ad_slot)
            // END gravity puts the text at the label's trailing edge, not its centre.
            gravity = Gravity.END
        }

    private fun createAdLabel(context: Context, width: Int) =
        createLabel(context).apply {
            // convertDpToPxStatic turns the dp width into the pixel width that layout params
            // expect.
            layoutParams = LayoutParams(
                DeviceManager.convertDpToPxStatic(
                    width,
                    context
                ),
                LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER_HORIZONTAL }
        }
}
