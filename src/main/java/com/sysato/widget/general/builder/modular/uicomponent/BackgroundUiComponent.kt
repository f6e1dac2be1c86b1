/*
 * Draws the widget background as a bitmap generated from the instance's appearance and sized from
 * a dimension resource, then hides the debug text view in the same RemoteViews.
 */
package com.sysato.widget.general.builder.modular.uicomponent

import android.content.Context
import android.view.View.GONE
import android.widget.RemoteViews
import com.sysato.widget.R
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.WidgetData
import com.sysato.widget.general.builder.util.WidgetSizeProvider
import com.sysato.widget.general.builder.util.generateBackground
import kotlin.math.roundToInt

class BackgroundUiComponent(
    private val context: Context,
    private val widgetSizeProvider: WidgetSizeProvider
) : ModularWidgetInflaterImpl.UiComponent {

    override fun render(rv: RemoteViews, data: WidgetData, widgetInstance: GeneralWidgetInstance) {
        // The height comes from the large widget minimum height dimension, which getDimension
        // returns in pixels and which is then rounded, not from the widget's actual size.
        val widgetHeightPixels = context.resources.getDimension(R.dimen.widgetLargeMinHeight).roundToInt()

        val bitmap = generateBackground(widgetInstance.appearance, widgetHeightPixels)

        rv.setImageViewBitmap(R.id.background, bitmap)

        // this rv was already inflated with a layout containing a debug_text_view
        rv.setViewVisibility(R.id.debug_text_view, GONE)
    }
}
