/*
 * Holds the settings of one livecam widget: an optional stored id, the widget id, a random-livecam
 * flag, and the current livecam's id and name. As a WidgetIdentifier it always reports the LIVECAM
 * type and derives its unique id from widgetId.
 */
package com.sysato.data.uimodel

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.common.WidgetType

data class LivecamWidgetSettings(
    val id: Long? = null,
    override val widgetId: Int = 0,
    var livecamRandom: Boolean = false,
    var livecamCurrentId: String? = null,
    var livecamCurrentName: String? = null,
): WidgetIdentifier {
    /**
     * Recomputed on every read, so it follows widgetId, which defaults to 0; settings with equal
     * widgetId give the same value.
     */
    override val uniqueId: String
        get() = WidgetType.LIVECAM.createWidgetIdentifier(widgetId).uniqueId

    override val type: WidgetType
        get() = WidgetType.LIVECAM

    override fun toString(): String {
        return "LivecamWidgetSetting{" +
                "id=" +
                id +
                ", " +
                "widgetId=" +
                widgetId +
                ", " +
                "livecamRandom=" +
                livecamRandom +
                ", " +
                "livecamCurrentId='" +
                livecamCurrentId +
                "', " +
                "automaticWidgetUpdate=" +
                livecamCurrentName +
                "}"
    }
}
