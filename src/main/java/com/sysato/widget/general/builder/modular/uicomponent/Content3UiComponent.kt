/*
 * Does for tomorrow's forecast in the third content slot what the today slot does. It shows the
 * slot, rebuilds its single child from forecastViewFactory and sets the optional click intent, or
 * hides the slot when rwdsData is null.
 */
package com.sysato.widget.general.builder.modular.uicomponent

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RemoteViews
import com.sysato.widget.R
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.WidgetData

class Content3UiComponent(
    private val context: Context,
    private val forecastViewFactory: ForecastViewFactory
) : ModularWidgetInflaterImpl.UiComponent {

    override fun render(rv: RemoteViews, data: WidgetData, widgetInstance: GeneralWidgetInstance) {
        data.rwdsData?.also { forecastEntry ->
            rv.setViewVisibility(R.id.widget_component_3_rootview, VISIBLE)
            val forecastRemoteViews = forecastViewFactory.create(
                weatherData = forecastEntry.tomorrow,
                textColor = widgetInstance.appearance.textColor,
                label = context.getString(R.string.tomorrow)
            )

            // Without this removal, each render would add another forecast child to the slot
            // instead of replacing it.
            rv.removeAllViews(R.id.widget_component_3_rootview)
            rv.addView(R.id.widget_component_3_rootview, forecastRemoteViews)
            widgetInstance.onClickPendingIntent?.let { intent ->
                rv.setOnClickPendingIntent(R.id.widget_component_3_rootview, intent)
            }
        } ?: run {
            // Hiding the slot here also hides any forecast left in it from an earlier render.
            rv.setViewVisibility(R.id.widget_component_3_rootview, GONE)
        }
    }
}
