/*
 * Room entity row that links one livecam, by its id and display name, to a parent widget settings
 * row through WIDGET_SETTINGS_ID. The secondary constructor builds a new row from a
 * SelectableLivecam and its parent settings, passing a null id so that Room generates one on
 * insert.
 */
package com.sysato.data.database.livecamwidgetselection.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sysato.data.database.livecamwidgetsettings.model.LivecamWidgetSettings

@Entity(tableName = "LIVECAM_WIDGET_SELECTION")
class LivecamWidgetSelection(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") var id: Long?,
    @ColumnInfo(name = "LIVECAM_ID") var livecamId: String?,
    @ColumnInfo(name = "LIVECAM_NAME") var livecamName: String?,
    @ColumnInfo(name = "WIDGET_SETTINGS_ID") val widgetSettingsId: Long
) {
    /**
     * The parent's id must already be set, meaning the settings row has been saved; otherwise the
     * !! throws a NullPointerException.
     */
    @Ignore
    constructor(livecam: SelectableLivecam, parent: LivecamWidgetSettings) : this(
        null,
        livecam.id,
        livecam.name,
        parent.id!!
    )

    override fun toString(): String {
        return "LivecamWidgetSelection(id=$id, livecamId='$livecamId', livecamName='$livecamName', widgetSettingsId=$widgetSettingsId)"
    }
}
