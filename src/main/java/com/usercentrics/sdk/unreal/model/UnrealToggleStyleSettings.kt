/*
 * Holds six toggle colors as nullable strings decoded with kotlinx.serialization, and builds the
 * SDK's ToggleStyleSettings by passing each string through parseColor.
 */
package com.usercentrics.sdk.unreal.model

import com.usercentrics.sdk.ToggleStyleSettings
import kotlinx.serialization.Serializable

@Serializable
internal data class UnrealToggleStyleSettings(
    val activeBackgroundColor: String? = null,
    val inactiveBackgroundColor: String? = null,
    val disabledBackgroundColor: String? = null,
    val activeThumbColor: String? = null,
    val inactiveThumbColor: String? = null,
    val disabledThumbColor: String? = null,
) {
    /**
     * Maps each field to the ToggleStyleSettings argument of the same name; any color missing from
     * the serialized input defaults to null before parseColor receives it.
     */
    fun toToggleStyleSettings(): ToggleStyleSettings {
        return ToggleStyleSettings(
            activeBackgroundColor = activeBackgroundColor.parseColor(),
            inactiveBackgroundColor = inactiveBackgroundColor.parseColor(),
            disabledBackgroundColor = disabledBackgroundColor.parseColor(),
            activeThumbColor = activeThumbColor.parseColor(),
            inactiveThumbColor = inactiveThumbColor.parseColor(),
            disabledThumbColor = disabledThumbColor.parseColor(),
        )
    }
}
