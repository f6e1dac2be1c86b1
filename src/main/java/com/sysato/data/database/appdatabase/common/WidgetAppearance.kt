/*
 * Shared colour settings for widgets, with a default method that fills every property from the
 * data module's colour resources.
 */
package com.sysato.data.database.appdatabase.common

import android.content.Context
import androidx.core.content.ContextCompat
import com.sysato.data.R

interface WidgetAppearance {
    var backgroundColorTop: Int
    var backgroundColorBottom: Int
    var textColor: Int
    var isGradient: Boolean

    /**
     * Colours are resolved through the given context's resources, and the defaults turn the
     * gradient on.
     */
    fun setDefaultValues(context: Context) {
        backgroundColorTop = ContextCompat.getColor(
            context,
            R.color.widget_color_start
        )
        backgroundColorBottom = ContextCompat.getColor(
            context,
            R.color.widget_color_end
        )
        textColor = ContextCompat.getColor(
            context,
            R.color.widget_color_text
        )
        isGradient = true
    }
}
