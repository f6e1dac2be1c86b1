/*
 * Wraps an ad view in a vertical LinearLayout with a styled label below it. The ad fills the
 * container's width, while the label's width is the given dp value converted to pixels.
 */
package com.sysato.ads.display

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.sysato.ads.R
import com.sysato.shared.util.DeviceManager

/**
 * The suppression is needed because there is no (Context, AttributeSet) constructor, so this view
 * can only be created in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class DisplayAdContainerView(
    context: Context,
    adView: View,
    width: Int,
) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        // The ad is added first so that the vertical layout places the label beneath it.
        addView(adView, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        addView(createAdLabel(context, width))
    }

    private fun createLabel(context: Context) =
        TextView(context).apply {
            TextViewCompat.setTextAppearance(this, R.style.label_ad_slot)
            text = context.getText(R.string.label_ad_slot)
            // Aligns the text to the end edge within the label's own width.
            gravity = Gravity.END
        }

    private fun createAdLabel(
        context: Context,
        width: Int,
    ) =
        createLabel(context).apply {
            layoutParams =
                LayoutParams(
                    DeviceManager.convertDpToPxStatic(width, context),
                    WRAP_CONTENT,
                ).apply {
                    // Centres the label box horizontally inside the container when it is narrower
                    // than the container.
                    gravity = Gravity.CENTER_HORIZONTAL
                }
        }
}
