/*
 * Room result type that pairs one LivecamWidgetSettings row, embedded from its columns, with every
 * LivecamWidgetSelection row whose WIDGET_SETTINGS_ID equals that row's _id.
 */
package com.sysato.data.database.appdatabase.livecamwidgetsettings.model

import androidx.room.Embedded
import androidx.room.Relation

import com.sysato.data.database.appdatabase.livecamwidgetselection.model.LivecamWidgetSelection

import kotlin.jvm.JvmField

class LivecamWidgetSettingsManyRelation {

    @Embedded
    @JvmField
    var livecamWidgetSettings: LivecamWidgetSettings? = null

    @Relation(parentColumn = "_id", entityColumn = "WIDGET_SETTINGS_ID")
    @JvmField
    var selectedLivecams: List<LivecamWidgetSelection> = emptyList()

    /**
     * Clears only the in-memory list and deletes no selection rows.
     */
    fun resetSelectedLivecams(){
        selectedLivecams = emptyList()
    }
}
