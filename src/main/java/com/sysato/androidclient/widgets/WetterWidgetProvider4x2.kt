package com.sysato.androidclient.widgets

import com.sysato.data.database.common.WidgetType
import com.sysato.widget.base.WeatherWidgetProvider

/**
 * Provider of the large weather widget (4x2 cells), described by res/xml/widget_provider_4x2.xml.
 */
class WetterWidgetProvider4x2 : WeatherWidgetProvider() {
    override val weatherWidgetType: WidgetType = WidgetType.LARGE
}
