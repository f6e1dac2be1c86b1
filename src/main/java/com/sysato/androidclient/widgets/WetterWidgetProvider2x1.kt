package com.sysato.androidclient.widgets

import com.sysato.data.database.common.WidgetType
import com.sysato.widget.base.WeatherWidgetProvider

/**
 * Provider of the small weather widget (2x1 cells), described by res/xml/widget_provider_2x1.xml.
 */
class WetterWidgetProvider2x1 : WeatherWidgetProvider() {
    override val weatherWidgetType: WidgetType = WidgetType.SMALL
}
