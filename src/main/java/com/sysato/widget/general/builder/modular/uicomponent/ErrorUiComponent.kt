/*
 * Shows an error message in the error text view when the data reports an error, and hides the view
 * otherwise. The error is built from the data plus the instance's city code and auto-location
 * flag. The widget's pixel size picks the flag passed to WidgetErrorStateProvider, which returns
 * the message text and the click intent set on the view.
 */
package com.sysato.widget.general.builder.modular.uicomponent

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RemoteViews
import com.sysato.widget.R
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.WidgetData
import com.sysato.widget.general.builder.util.WidgetSizeProvider
import com.sysato.widget.general.error.WidgetErrorStateProvider
import com.sysato.widget.general.error.toWidgetError

class ErrorUiComponent(
    private val context: Context,
    private val errorStateProvider: WidgetErrorStateProvider,
    private val widgetSizeProvider: WidgetSizeProvider
) : ModularWidgetInflaterImpl.UiComponent {

    override fun render(rv: RemoteViews, data: WidgetData, widgetInstance: GeneralWidgetInstance) {
        if (data.hasError()) {
            val widgetSize = widgetSizeProvider.getWidgetSizePx(widgetInstance.identifier)

            val error = data.toWidgetError(
                cityCode = widgetInstance.favoriteCityCode,
                isAutoLocation = widgetInstance.isUseCurrentLocation
            )

            // True only when a size is known and both width and height reach their thresholds, and
            // a null size gives false. The negated value goes to getErrorState, so an unknown size
            // passes true.
            val shortMessage = when (widgetSize) {
                null -> false
                else -> shouldShowFullErrorMessage(
                    minWidthPx = widgetSize.width,
                    minHeightPx = widgetSize.height
                )
            }

            val errorState = errorStateProvider.getErrorState(
                error,
                !shortMessage,
                widgetInstance.identifier
            )

            rv.setViewVisibility(R.id.widget_error_text_view, VISIBLE)
            rv.setTextViewText(R.id.widget_error_text_view, errorState.errorMessage)
            rv.setOnClickPendingIntent(R.id.widget_error_text_view, errorState.onClickPendingIntent)
        } else {
            rv.setViewVisibility(R.id.widget_error_text_view, GONE)
        }
    }

    /**
     * getDimension returns pixels for the current display, so both sides compare in pixels. For
     * example, a widget 300px wide but below the height minimum gives false.
     */
    private fun shouldShowFullErrorMessage(minWidthPx: Float, minHeightPx: Float): Boolean = context.resources.let {
        minWidthPx >= it.getDimension(R.dimen.widgetModularMinWidth3)
            && minHeightPx >= it.getDimension(R.dimen.widgetModularMinHeight2)
    }
}
