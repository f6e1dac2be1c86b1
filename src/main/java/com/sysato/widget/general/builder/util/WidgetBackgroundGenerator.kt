/*
 * Renders the widget background as a bitmap one pixel wide and height pixels tall. It is either a
 * top-to-bottom gradient between the two appearance colors or a solid fill with the top color.
 */
package com.sysato.widget.general.builder.util

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import androidx.annotation.Px
import androidx.core.graphics.drawable.toBitmap
import com.sysato.data.database.common.WidgetAppearance

fun generateBackground(widgetAppearance: WidgetAppearance, @Px height: Int): Bitmap {
    val background = if (widgetAppearance.isGradient) {
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(widgetAppearance.backgroundColorTop, widgetAppearance.backgroundColorBottom)
        )
    } else {
        GradientDrawable().apply { setColor(widgetAppearance.backgroundColorTop) }
    }

    return background.toBitmap(1, height)
}
