/*
 * Attaches the widget instance's clock click intent to the time text view if one is set, and
 * ignores the weather data.
 */
package com.sysato.androidclient.widgets.general.builder.modular.uicomponent

import android.widget.RemoteViews
import com.sysato.androidclient.R
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.WidgetData
import com.sysato.widget.general.builder.modular.uicomponent.ModularWidgetInflaterImpl
import javax.inject.Inject

class Content4UiComponent @Inject constructor() : ModularWidgetInflaterImpl.UiComponent {

    override fun render(rv: RemoteViews, data: WidgetData, widgetInstance: GeneralWidgetInstance) {
        // With no clock intent nothing is set, so any handler the view already has stays.
        widgetInstance.clockOnClickIntent?.let {
            rv.setOnClickPendingIntent(R.id.widget_content_time_text, it)
        }
    }
}
