package com.sysato.androidclient.widgets

import android.util.SparseArray
import com.sysato.data.database.common.WidgetType
import com.sysato.widget.base.WeatherWidgetProvider

/**
 * Provider of the large weather widget (4x2 cells), described by res/xml/widget_provider_4x2.xml.
 */
class WetterWidgetProvider4x2 : WeatherWidgetProvider() {
    override val weatherWidgetType: WidgetType = WidgetType.LARGE

    companion object {
        /** The older update service's (WetterWidgetUpdateService) cached views of this size, by widget id. */
        @JvmField
        val VIEWS = SparseArray<WetterWidgetProvider.RemoteViewsWrapper>()
    }
}
