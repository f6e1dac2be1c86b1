/*
 * Reads a widget's current size from its AppWidgetManager options and can convert it from dp to
 * pixels using the display density. Which option pair is read depends on orientation: max width
 * and min height in landscape, min width and max height in portrait. getWidgetSizePx builds on
 * getWidgetSizeDp. Both return null when either dimension is zero, after the zero size has been
 * tracked.
 */
package com.sysato.widget.general.builder.util

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.util.TypedValue
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.DeviceManager

class WidgetSizeProvider(
    private val context: Context,
    private val deviceManager: DeviceManager,
    private val widgetSharedPreferences: SharedPreferences,
) {

    /**
     * Get widget Size in *dp (density independent pixels)*
     */
    internal fun getWidgetSizeDp(widgetIdentifier: WidgetIdentifier): WidgetSize? =
        AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetIdentifier.widgetId).run {
            val width: Int
            val height: Int
            if (deviceManager.isLandscape()) {
                width = getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
                height = getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
            } else {
                width = getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
                height = getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
            }

            // getInt yields 0 for a missing key, so an options bundle without size entries also
            // lands here.
            if (height == 0 || width == 0) {
                // track exception -> This must never happen!
                WeatherExceptionHandler.trackException("Widget size is ${width}x$height")
                return null
            }
            WidgetSize(width.toFloat(), height.toFloat())
        }

    /**
     * Get widget Size in *px (pixels)*
     */
    fun getWidgetSizePx(widgetIdentifier: WidgetIdentifier): WidgetSize? {
        val sizeDp = getWidgetSizeDp(widgetIdentifier) ?: return null

        return context.resources.displayMetrics.run {
            // For example, 180 dp at density 2.75 gives 495 px; the results keep fractions, which
            // WidgetSize.widgetSize truncates.
            val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp.width, this)
            val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp.height, this)
            WidgetSize(width, height)
        }
    }
}
