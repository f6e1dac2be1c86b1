/*
 * Room entity linking one chosen livecam, by id and name, to a widget settings row through
 * WIDGET_SETTINGS_ID; it can be built from a SelectableLivecam and its parent settings.
 */
package com.sysato.data.database.appdatabase.livecamwidgetselection.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sysato.data.database.appdatabase.livecamwidgetsettings.model.LivecamWidgetSettings

@Entity(tableName = "LIVECAM_WIDGET_SELECTION")
class LivecamWidgetSelection {
    /**
     * Left null so that Room generates the key when the row is inserted.
     */
    @ColumnInfo(name = "_id") @PrimaryKey(autoGenerate = true) var id: Long? = null
    @ColumnInfo(name = "LIVECAM_ID") var livecamId: String? = null
    @ColumnInfo(name = "LIVECAM_NAME") var livecamName: String? = null
    /**
     * Immutable, so a selection stays tied to the settings row it was created for.
     */
    @ColumnInfo(name = "WIDGET_SETTINGS_ID") val widgetSettingsId: Long

    constructor(livecamId: String?, livecamName: String?, widgetSettingsId: Long) {
        this.livecamId = livecamId
        this.livecamName = livecamName
        this.widgetSettingsId = widgetSettingsId
    }

    /**
     * The parent settings must already have an id, or the !! below throws a NullPointerException.
     */
    @Ignore
    constructor(livecam: SelectableLivecam, parent: LivecamWidgetSettings) {
        livecamId = livecam.id
        livecamName = livecam.name
        widgetSettingsId = parent.id!!
    }

    override fun toString(): String {
        return "LivecamWidgetSelection{id=$id, livecamId='$livecamId', livecamName='$livecamName', widgetSettingsId=$widgetSettingsId}"
    }
}
