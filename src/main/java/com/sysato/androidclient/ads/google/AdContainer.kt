/*
 * Wraps an ad view in a vertical LinearLayout with a label under it, and measures how tall an ad
 * view is at a given width. createAdContainer adds the ad at full width and then a label built by
 * createAdLabel and createLabel. getHeight works on its own and needs only the ad view and its
 * width in dp.
 */
package com.sysato.androidclient.ads.google

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import com.sysato.androidclient.R
import com.sysato.shared.util.DeviceManager

object AdContainer {

    private fun createLabel(context: Context): TextView {
        return TextView(context).apply {
            setTextAppearance(context, R.style.label_ad_slot)
            text = context.getText(R.string.label_ad_slot)
            gravity = Gravity.END
        }
    }
    /**
     * The label is as wide as the ad, with the width converted from dp to px, and is centred in
     * the container. Its text uses end gravity, so it lines up with the ad's right edge rather
     * than the container's.
     */
    private fun createAdLabel(context: Context, width: Int): TextView {
        val label = createLabel(context)
        val labelParams =
            LinearLayout.LayoutParams(DeviceManager.convertDpToPxStatic(width, context), WRAP_CONTENT)
        labelParams.gravity = Gravity.CENTER_HORIZONTAL
        label.layoutParams = labelParams
        return label
    }

    fun createAdContainer(context: Context, ad: View, adWidth: Int): LinearLayout {
        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL
        val adParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        container.addView(ad, adParams)
        container.addView(createAdLabel(context, adWidth))
        return container
    }
    /**
     * The width is fixed exactly at the ad width converted to px, and the height is unspecified,
     * so measuredHeight is the height the ad asks for at that width. This runs a measure pass on
     * the view itself.
     */
    fun getHeight(ad: View, adWidth: Int): Int {
        ad.measure(
            View.MeasureSpec.makeMeasureSpec(DeviceManager.convertDpToPxStatic(adWidth, ad.context), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return ad.measuredHeight
    }
}
