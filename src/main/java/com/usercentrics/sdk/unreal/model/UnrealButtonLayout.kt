/*
 * Holds a deserializable button layout and turns it into the SDK's ButtonLayout: type picks the
 * shape, column and row read buttons, grid reads gridButtons row by row, and an unset type gives
 * null.
 */
package com.usercentrics.sdk.unreal.model

import com.usercentrics.sdk.ButtonLayout
import com.usercentrics.sdk.ButtonSettings
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UnrealButtonLayout(
    @Contextual
    val type: UnrealButtonLayoutType = UnrealButtonLayoutType.UNDEFINED,
    val buttons: List<UnrealButtonSettings> = listOf(),
    val gridButtons: List<UnrealButtonSettingsRow> = listOf()
) {

    fun toButtonLayout(): ButtonLayout? {
        return when (type) {
            UnrealButtonLayoutType.UNDEFINED -> null
            UnrealButtonLayoutType.COLUMN -> ButtonLayout.Column(buttons.mapNotNull { it.toButtonSettings() })
            UnrealButtonLayoutType.ROW -> ButtonLayout.Row(buttons.mapNotNull { it.toButtonSettings() })
            // A row is kept even when all its settings map to null, so a grid can contain empty
            // rows.
            UnrealButtonLayoutType.GRID -> ButtonLayout.Grid(gridButtons.map { it.buttons.mapNotNull { it.toButtonSettings() } })
        }
    }

}
