/*
 * Fills the demo text view from the weather data and makes a tap on it send the instance's manual
 * refresh intent, or hides the view when the data reports an error.
 */
package com.sysato.androidclient.widgets.general.builder.modular.uicomponent

import android.content.Context
import android.view.View.GONE
import android.widget.RemoteViews
import com.sysato.androidclient.R
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.WidgetData
import com.sysato.widget.general.builder.modular.uicomponent.ModularWidgetInflaterImpl
import javax.inject.Inject

// Shows the current weather description in a demo text view
class DemoUiComponent @Inject constructor(
    private val context: Context
) : ModularWidgetInflaterImpl.UiComponent {

    override fun render(rv: RemoteViews, data: WidgetData, widgetInstance: GeneralWidgetInstance) {
        // The early return skips the text and click handler, so in an error state the view is only
        // hidden.
        if (data.hasError()) {
            rv.setViewVisibility(R.id.demo_text_view, GONE)
            return
        }

        // Falls back to a fixed text when rwdsData, current or the description is null.
        val weatherDescription = data.rwdsData?.current?.weatherDescription ?: "no weather data"
        rv.setTextViewText(R.id.demo_text_view, weatherDescription)

        rv.setOnClickPendingIntent(R.id.demo_text_view, widgetInstance.getManualRefreshIntent(context))
    }
}
