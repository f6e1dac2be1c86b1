/*
 * Serializable title styling with every field optional, converted into the SDK's TitleSettings by
 * toTitleSettings.
 */
package com.usercentrics.sdk.unreal.model

import com.usercentrics.sdk.TitleSettings
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UnrealTitleSettings(
    @Contextual val alignment: UnrealSectionAlignment = UnrealSectionAlignment.UNDEFINED,
    val textSize: Float? = null,
    val textColor: String? = null
) {
    fun toTitleSettings(): TitleSettings {
        // The first TitleSettings argument is always null, and an UNDEFINED alignment passes on as
        // null.
        return TitleSettings(
            null,
            textSize.optionalValueOrNull(),
            alignment.toSectionAlignment(),
            textColor.parseColor())
    }
}
