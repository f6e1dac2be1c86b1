/*
 * Read model that pairs one settings row with every LivecamWidgetSelection whose
 * WIDGET_SETTINGS_ID equals that row's _id.
 */
package com.sysato.data.database.livecamwidgetsettings.model

import androidx.room.Embedded
import androidx.room.Relation
import com.sysato.data.database.livecamwidgetselection.model.LivecamWidgetSelection
import kotlin.jvm.JvmField

class LivecamWidgetSettingsManyRelation() {

    @Embedded
    @JvmField
    var livecamWidgetSettings: LivecamWidgetSettings = LivecamWidgetSettings()

    /**
     * Stays empty when no selection rows point at the settings row.
     */
    @Relation(parentColumn = "_id", entityColumn = "WIDGET_SETTINGS_ID")
    @JvmField
    var selectedLivecams: List<LivecamWidgetSelection> = emptyList()
}
