/*
 * Provides a single placeholder WidgetIdentifier with widget id -1, UNKNOWN type and a fixed
 * marker string as its unique id.
 */
package com.sysato.androidclient.widgets.utils

import com.sysato.data.database.appdatabase.common.WidgetIdentifier
import com.sysato.data.database.appdatabase.common.WidgetType

object WidgetIdentifierError : WidgetIdentifier {
    override val widgetId: Int = -1
    override val type: WidgetType = WidgetType.UNKNOWN

    override fun getUniqueId(): String = "ERROR_getUniqueId()"
}
