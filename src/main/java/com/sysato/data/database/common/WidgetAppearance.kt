/*
 * Lets widget settings hold mutable colors and a gradient flag, with a default method that fills
 * them from the app's color resources.
 */
package com.sysato.data.database.common

import android.content.Context
import androidx.core.content.ContextCompat
import com.sysato.data.R

interface WidgetAppearance {
    var isGradient: Boolean

    var backgroundColorTop: Int
    var backgroundColorBottom: Int
    var textColor: Int

    fun setDefaultValues(context: Context, isNewWidgetDesignEnabled: Boolean) {
        backgroundColorTop = ContextCompat.getColor(context, R.color.widget_color_start)
        backgroundColorBottom = ContextCompat.getColor(context, R.color.widget_color_end)

        // With the new design, both backgrounds become one color, so top equals bottom even though
        // isGradient is still set to true below.
        if (isNewWidgetDesignEnabled) {
            backgroundColorTop = ContextCompat.getColor(context, R.color.widget_default_color)
            backgroundColorBottom = ContextCompat.getColor(context, R.color.widget_default_color)
        }

        textColor = ContextCompat.getColor(context, R.color.widget_color_text)
        isGradient = true
    }
}
