/*
 * Inflates a tab bar container and, only when OptimizelyCoreImpl reports the floating tab bar
 * style, reshapes its card view into a rounded, inset strip. Every constructor chains to the
 * three-argument one, so the init block runs once per instance.
 */
package com.sysato.androidclient.optimizely.abtests.tabbarstyles

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.sysato.androidclient.R
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl
import com.sysato.androidclient.utils.Device

class CustomTabLayoutViewGroup : LinearLayout {

    constructor(context: Context) : this(context, null)

    /**
     * Passes CustomTabLayout.layoutResId as the default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, CustomTabLayout.layoutResId)

    constructor(context: Context, attrs: AttributeSet? , defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        View.inflate(context, R.layout.custom_tab_layout_view_group, this)

        // adds the new style for this inside the custom view group
        val styleId = OptimizelyCoreImpl.getTabBarStyleResId()
        // A null style id or any non-floating style leaves the inflated layout unchanged.
        if (styleId != null) {
            if (styleId == R.attr.CustomTabLayoutStyleFloating) {
                val cardView = findViewById<CardView>(R.id.tab_layout_card_view)
                adjustLayoutForFloatingTabVersion(cardView)
            }
        }
    }

    /**
     * One 4dp value sets the corner radius and both side margins, with 3dp top, 5dp bottom and a
     * fixed 41dp height. Layout params are edited in place, so the card must already hold
     * MarginLayoutParams.
     */
    private fun adjustLayoutForFloatingTabVersion(cardView: CardView) {
        val marginValue = Device.convertDpToPxStatic(4, context)
        cardView.radius = (marginValue).toFloat()
        cardView.layoutParams.height = Device.convertDpToPxStatic(41, context)

        (cardView.layoutParams as ViewGroup.MarginLayoutParams)
            .setMargins(marginValue, Device.convertDpToPxStatic(3,
                context), marginValue, Device.convertDpToPxStatic(5, context))
    }
}
