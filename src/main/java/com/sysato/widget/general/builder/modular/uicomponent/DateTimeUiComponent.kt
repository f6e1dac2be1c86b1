package com.sysato.widget.general.builder.modular.uicomponent

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.sysato.widget.R
import com.sysato.widget.WidgetPreferencesImpl
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.WidgetData
import com.sysato.widget.general.builder.util.WidgetSizeProvider

/**
 * The clock with day and date, shown only when the user keeps the clock on for this widget and
 * the widget is wide enough; a tap opens the clock link.
 */
class DateTimeUiComponent(
    private val context: Context,
    private val widgetSizeProvider: WidgetSizeProvider,
    private val widgetPreferences: WidgetPreferencesImpl,
) : ModularWidgetInflaterImpl.UiComponent {

    override fun render(rv: RemoteViews, data: WidgetData, widgetInstance: GeneralWidgetInstance) {
        val widgetSize = widgetSizeProvider.getWidgetSizePx(widgetInstance.identifier)
        val wideEnough = widgetSize != null &&
            widgetSize.width >= context.resources.getDimension(R.dimen.widgetModularMinWidth4)
        if (!widgetPreferences.isShowClockEnabled(widgetInstance.identifier) || !wideEnough) {
            rv.setViewVisibility(R.id.widget_component_date_time, View.GONE)
            return
        }
        rv.setViewVisibility(R.id.widget_component_date_time, View.VISIBLE)

        val textColor = widgetInstance.appearance.textColor
        rv.setTextColor(R.id.widget_content_time_text, textColor)
        rv.setTextColor(R.id.widget_content_day_text, textColor)
        rv.setTextColor(R.id.widget_content_date_text, textColor)

        widgetInstance.clockOnClickIntent?.let { pendingIntent ->
            rv.setOnClickPendingIntent(R.id.widget_component_date_time, pendingIntent)
        }
    }
}
