package com.sysato.androidclient.widgets

import android.util.SparseArray
import com.sysato.data.database.common.WidgetType
import com.sysato.widget.base.WeatherWidgetProvider

/**
 * Provider of the medium weather widget (4x1 cells), described by res/xml/widget_provider_4x1.xml.
 */
class WetterWidgetProvider4x1 : WeatherWidgetProvider() {
    override val weatherWidgetType: WidgetType = WidgetType.MEDIUM

    companion object {
        /** The older update service's (WetterWidgetUpdateService) cached views of this size, by widget id. */
        @JvmField
        val VIEWS = SparseArray<WetterWidgetProvider.RemoteViewsWrapper>()
    }
}
