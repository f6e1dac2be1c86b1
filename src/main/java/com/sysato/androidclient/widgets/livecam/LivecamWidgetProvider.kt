package com.sysato.androidclient.widgets.livecam

import com.sysato.data.database.common.WidgetType
import com.sysato.widget.base.WeatherWidgetProvider

/**
 * Provider of the livecam widget, described by res/xml/widget_provider_livecam.xml.
 */
class LivecamWidgetProvider : WeatherWidgetProvider() {
    override val weatherWidgetType: WidgetType = WidgetType.LIVECAM
}
