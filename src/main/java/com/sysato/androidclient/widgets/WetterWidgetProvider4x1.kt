package com.sysato.androidclient.widgets

import com.sysato.data.database.common.WidgetType
import com.sysato.widget.base.WeatherWidgetProvider

/**
 * Provider of the medium weather widget (4x1 cells), described by res/xml/widget_provider_4x1.xml.
 */
class WetterWidgetProvider4x1 : WeatherWidgetProvider() {
    override val weatherWidgetType: WidgetType = WidgetType.MEDIUM
}
