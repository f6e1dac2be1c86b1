/*
 * Room entity for one livecam widget's settings, stored as a LIVECAM_WIDGET_SETTING row keyed by a
 * generated _id. It implements WidgetIdentifier, so the widgetId column and the fixed LIVECAM type
 * together yield its uniqueId.
 */
package com.sysato.data.database.appdatabase.livecamwidgetsettings.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sysato.data.database.appdatabase.common.WidgetIdentifier
import com.sysato.data.database.appdatabase.common.WidgetType

@Entity(tableName = "LIVECAM_WIDGET_SETTING")
class LivecamWidgetSettings(

    @ColumnInfo(name = "WIDGET_ID")
    override var widgetId: Int,

    @ColumnInfo(name = "LIVECAM_RANDOM")
    var livecamRandom: Boolean,

    @ColumnInfo(name = "LIVECAM_CURRENT_ID")
    var livecamCurrentId: String?,

    @ColumnInfo(name = "LIVECAM_CURRENT_NAME")
    var livecamCurrentName: String?,

    @Deprecated("Option removed. Remove this column.")
    @ColumnInfo(name = "AUTOMATIC_WIDGET_UPDATE")
    var automaticWidgetUpdate: Boolean,

    ) : WidgetIdentifier {

    /**
     * Stays null until Room inserts the row and assigns the generated key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    /**
     * Recomputed on every read from type and widgetId, so it follows later changes to widgetId.
     * Having no backing field, it is not stored as a column.
     */
    override val uniqueId: String
        get() = type.createWidgetIdentifier(widgetId).uniqueId

    override val type: WidgetType
        get() = WidgetType.LIVECAM

    @Ignore
    constructor() : this(0, false,
                         null, null, false)

    override fun toString():
        String =
        "LivecamWidgetSetting{" +
            "id=" + id + ", " +
            "widgetId=" + widgetId + ", " +
            "livecamRandom=" + livecamRandom + ", " +
            "livecamCurrentId='" + livecamCurrentId + "', " +
            "livecamCurrentName='" + livecamCurrentName + "', " +
            "automaticWidgetUpdate=" + automaticWidgetUpdate + "}"
}
