/*
 * Contract for turning widget data and its instance into the RemoteViews that a modular layout
 * displays.
 */
package com.sysato.androidclient.widgets.general.builder.modular

import android.widget.RemoteViews
import com.sysato.androidclient.widgets.general.GeneralWidgetInstance
import com.sysato.androidclient.widgets.general.WidgetData

interface ModularWidgetInflater {
    fun createRemoteViews(data: WidgetData, widgetInstance: GeneralWidgetInstance): RemoteViews
}
