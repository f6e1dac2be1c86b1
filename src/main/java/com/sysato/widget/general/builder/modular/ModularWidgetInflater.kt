/*
 * Declares a contract for turning widget data and a widget instance into a RemoteViews tree, with
 * optional update info that defaults to null.
 */
package com.sysato.widget.general.builder.modular

import android.widget.RemoteViews
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.WidgetData
import com.sysato.widget.update.history.WidgetUpdateInfo

interface ModularWidgetInflater {
    fun createRemoteViews(
        data: WidgetData,
        widgetInstance: GeneralWidgetInstance,
        widgetUpdateInfo: WidgetUpdateInfo? = null
    ): RemoteViews
}
