package com.sysato.androidclient.widgets

import android.util.SparseArray
import com.sysato.data.database.common.WidgetType
import com.sysato.widget.base.WeatherWidgetProvider

/**
 * Provider of the small weather widget (2x1 cells), described by res/xml/widget_provider_2x1.xml.
 */
class WetterWidgetProvider2x1 : WeatherWidgetProvider() {
    override val weatherWidgetType: WidgetType = WidgetType.SMALL

    companion object {
        /** The older update service's (WetterWidgetUpdateService) cached views of this size, by widget id. */
        @JvmField
        val VIEWS = SparseArray<WetterWidgetProvider.RemoteViewsWrapper>()
    }
}
