/*
 * Identifies a widget by numeric id, a derived unique string and its WidgetType, built through the
 * companion factory.
 */
package com.sysato.data.database.common

interface WidgetIdentifier {
    val widgetId: Int
    val uniqueId: String
    val type: WidgetType
    companion object {
        /**
         * The anonymous object overrides no equals, so equal-valued instances compare by identity,
         * and its toString leaves out uniqueId.
         */
        @JvmStatic
        fun from(widgetId: Int, uniqueId: String, type: WidgetType): WidgetIdentifier = object : WidgetIdentifier {
            override val widgetId: Int = widgetId
            override val uniqueId: String = uniqueId
            override val type: WidgetType = type
            override fun toString(): String = "{ widgetId: $widgetId, type: $type }"
        }
    }
}
