package com.sysato.data.database.livecamwidgetsettings.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "LIVECAM_WIDGET_SETTING")
class LivecamWidgetSettings(
    @field:ColumnInfo(name = "WIDGET_ID") var widgetId: Int,
    @field:ColumnInfo(name = "LIVECAM_RANDOM") var livecamRandom: Boolean,
    @field:ColumnInfo(name = "LIVECAM_CURRENT_ID") var livecamCurrentId: String?,
    @field:ColumnInfo(name = "LIVECAM_CURRENT_NAME") var livecamCurrentName: String?
) {

    /**
     * Null until Room inserts the row; a null key lets autoGenerate assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    /**
     * The no-arg form gives widget 0, not random, with no current livecam; Room ignores this
     * constructor when reading rows.
     */
    @Ignore
    constructor() : this(0, false, null, null)

    override fun toString(): String {
        return "LivecamWidgetSetting{" + "id=" + id + ", " +
                "widgetId=" + widgetId + ", " +
                "livecamRandom=" + livecamRandom + ", " +
                "livecamCurrentId='" + livecamCurrentId + "', " +
                "livecamCurrentName=" + livecamCurrentName + "}"
    }
}
