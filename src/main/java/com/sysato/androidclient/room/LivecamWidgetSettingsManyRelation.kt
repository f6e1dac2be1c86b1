/*
 * Room result holder that pairs one livecam widget settings row with the selection rows linked to
 * it.
 */
package com.sysato.androidclient.room

import androidx.room.Embedded
import androidx.room.Relation
import com.sysato.androidclient.widgets.livecam.LivecamWidgetSelection
import com.sysato.androidclient.widgets.livecam.LivecamWidgetSettings
import java.util.Collections
import kotlin.jvm.JvmField

class LivecamWidgetSettingsManyRelation {
    @Embedded
    @JvmField
    var livecamWidgetSettings: LivecamWidgetSettings? = null

    /**
     * Holds the selection rows whose WIDGET_SETTINGS_ID equals the settings' _id; the list starts
     * empty.
     */
    @Relation(parentColumn = "_id", entityColumn = "WIDGET_SETTINGS_ID")
    @JvmField
    var selectedLivecams: List<LivecamWidgetSelection> = Collections.emptyList()

    /**
     * Clears only the in-memory list; no database rows change.
     */
    fun resetSelectedLivecams() {
        selectedLivecams = Collections.emptyList()
    }
}
