/*
 * A fixed identifier with type UNKNOWN and widget id -1, for use where no real widget could be
 * identified.
 */
package com.sysato.widget.utils

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.common.WidgetType

object WidgetIdentifierError : WidgetIdentifier {
    override val uniqueId: String
        get() = "ERROR_getUniqueId()"

    override val type: WidgetType
        get() = WidgetType.UNKNOWN

    override val widgetId: Int
        get() = -1
}
