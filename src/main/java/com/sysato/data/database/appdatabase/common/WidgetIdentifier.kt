/*
 * Identifies one widget by its numeric id, its size type and a combined string key.
 */
package com.sysato.data.database.appdatabase.common

interface WidgetIdentifier {
    val widgetId: Int
    val type: WidgetType
    val uniqueId: String
}
