/*
 * Renders the first content slot of a modular widget. When the data has no error, it replaces the
 * slot root's children with either a current-conditions view from ForecastViewFactory or, if no
 * current data exists, a placeholder with a gradient background. Container visibility is set from
 * the error flag before anything else.
 */
package com.sysato.widget.general.builder.modular.uicomponent

import android.content.Context
import android.widget.RemoteViews
import com.sysato.widget.R
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.WidgetData
import com.sysato.widget.general.builder.modular.uicomponent.ModularWidgetInflaterImpl.UiComponent
import com.sysato.widget.general.builder.util.setViewGone

class Content1UiComponent(
    private val context: Context,
    private val forecastViewFactory: ForecastViewFactory,
) : UiComponent {

    override fun render(rv: RemoteViews, data: WidgetData, widgetInstance: GeneralWidgetInstance) {
        rv.setViewGone(R.id.temperature_content_container, data.hasError())

        // On error the method returns before touching widget_component_1_rootview, so its children
        // are left as they were.
        if (data.hasError()) return

        val currentString = context.getString(R.string.current)
        data.rwdsData?.current
            ?.let { current ->
                forecastViewFactory.createCurrent(widgetInstance, current, currentString).also { remoteView ->
                    val pendingIntent = widgetInstance.onClickPendingIntent

                    // Because addView appends, the root is cleared first so that repeated renders
                    // into the same RemoteViews do not stack views.
                    rv.removeAllViews(R.id.widget_component_1_rootview)
                    rv.addView(R.id.widget_component_1_rootview, remoteView)

                    // The click handler is attached only when the instance supplies one.
                    if (pendingIntent != null) {
                        rv.setOnClickPendingIntent(R.id.widget_component_1_rootview, pendingIntent)
                    }
                }
            } ?: run {
            // This branch is reached when rwdsData or its current value is null, and the
            // placeholder reuses the same localized label.
            rv.removeAllViews(R.id.widget_component_1_rootview)
            rv.addView(
                R.id.widget_component_1_rootview,
                forecastViewFactory.createPlaceholder(
                    widgetInstance,
                    currentString,
                    R.drawable.shape_widget_placeholder_gradient_background_content_one,
                ),
            )
        }
    }
}
