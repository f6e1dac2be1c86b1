/*
 * Creates the header RemoteViews for a modular widget. The header shows the location name or a
 * placeholder, a pin when the current location is used, and next/previous switch buttons when more
 * than one widget location exists. Top padding follows the widget's measured height in three
 * bands. The location count is read inside runBlocking, which blocks the calling thread until the
 * count is returned.
 */
package com.sysato.widget.general.builder.modular.uicomponent

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.DimenRes
import com.sysato.widget.R
import com.sysato.widget.base.WidgetInstance
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.builder.util.WidgetSizeProvider
import com.sysato.widget.general.builder.util.setImageTint
import com.sysato.widget.general.builder.util.setImageViewResourceCompat
import com.sysato.widget.switchable.WidgetNextLocationHelper
import kotlinx.coroutines.runBlocking

class HeaderViewFactory(
    private val context: Context,
    private val widgetSizeProvider: WidgetSizeProvider,
    private val widgetNextLocationHelper: WidgetNextLocationHelper,
) {

    fun create(widgetInstance: GeneralWidgetInstance): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.widget_modular_ui_component_header)
        // Padding is applied first and does not depend on any of the content set below.
        rv.sizeAwareTopPadding(widgetInstance)

        rv.setTextColor(R.id.widget_header_location_name, widgetInstance.appearance.textColor)
        // A null, empty or whitespace-only location name falls back to the placeholder string.
        rv.setTextViewText(
            R.id.widget_header_location_name,
            if (widgetInstance.weatherLocation.isNullOrBlank()) {
                context.getString(R.string.widget_header_location_placeholder)
            } else {
                widgetInstance.weatherLocation
            },
        )

        // When the pin is hidden it is set to GONE rather than INVISIBLE, so it takes no space
        // next to the name.
        if (widgetInstance.isUseCurrentLocation) {
            rv.setViewVisibility(R.id.widget_header_location_pin, View.VISIBLE)
            rv.setImageTint(R.id.widget_header_location_pin, widgetInstance.appearance.textColor)
            rv.setImageViewResourceCompat(
                context,
                R.id.widget_header_location_pin,
                R.drawable.ic_automatic_location_marker,
            )
        } else {
            rv.setViewVisibility(R.id.widget_header_location_pin, View.GONE)
        }

        // A count of 0 or 1 takes the single-location branch, which hides both switch arrows.
        val hasMoreThanOneLocation = runBlocking {
            widgetNextLocationHelper.getWidgetLocationsCount() > 1
        }
        if (hasMoreThanOneLocation) {
            rv.setViewVisibility(R.id.widget_header_location_switch, View.VISIBLE)
            rv.setViewVisibility(R.id.widget_header_location_switch_previous, View.VISIBLE)

            rv.setImageTint(R.id.widget_header_location_switch, widgetInstance.appearance.textColor)
            rv.setImageTint(R.id.widget_header_location_switch_previous, widgetInstance.appearance.textColor)

            rv.setImageViewResourceCompat(context, R.id.widget_header_location_switch, R.drawable.ic_switch_next_white)
            rv.setImageViewResourceCompat(
                context,
                R.id.widget_header_location_switch_previous,
                R.drawable.ic_switch_previous_white,
            )

            // With switching enabled, a tap on the header root moves to the next location and the
            // previous arrow has its own intent; onClickPendingIntent is not used in this branch.
            rv.setOnClickPendingIntent(R.id.widget_header_container_root, widgetInstance.nextPendingIntent)
            rv.setOnClickPendingIntent(
                R.id.widget_header_location_switch_previous,
                widgetInstance.prevPendingIntent,
            )
        } else {
            rv.setViewVisibility(R.id.widget_header_location_switch, View.GONE)
            rv.setViewVisibility(R.id.widget_header_location_switch_previous, View.GONE)

            // Without switching, the header root opens onClickPendingIntent only if the instance
            // has one.
            widgetInstance.onClickPendingIntent?.let { pendingIntent ->
                rv.setOnClickPendingIntent(R.id.widget_header_container_root, pendingIntent)
            }
        }

        return rv
    }

    /**
     * A missing size counts as height 0 and gets no padding. Heights below widgetModularMinHeight3
     * get 0, heights from MinHeight3 up to but excluding MinHeight4 get the small padding, and
     * anything else gets the large padding. For example, a height exactly equal to MinHeight4 gets
     * the large padding.
     */
    private fun RemoteViews.sizeAwareTopPadding(widgetInstance: WidgetInstance) {
        val size = widgetSizeProvider.getWidgetSizePx(widgetInstance.identifier)

        val top = when (size?.height ?: 0.0f) {
            in 0.0f..<pixels(R.dimen.widgetModularMinHeight3) -> 0.0f
            in pixels(R.dimen.widgetModularMinHeight3)..<pixels(R.dimen.widgetModularMinHeight4) -> {
                pixels(R.dimen.widgetModularHeaderTopPaddingSmall)
            }
            else -> pixels(R.dimen.widgetModularHeaderTopPaddingLarge)
        }.toInt()

        // toInt truncates the float pixel value, and the left, right and bottom padding are all
        // set to 0.
        setViewPadding(R.id.widget_header_container_root, 0, top, 0, 0)
    }

    /**
     * Returns the dimension as float pixels, and the band limits above are compared in that unit.
     */
    private fun pixels(@DimenRes dimen: Int) = context.resources.getDimension(dimen)
}
