/*
 * Serializable banner settings from the Unreal side that convert into the SDK's BannerSettings,
 * with each nested style block mapped by its own converter.
 */
package com.usercentrics.sdk.unreal.model

import com.usercentrics.sdk.BannerSettings
import kotlinx.serialization.Serializable

@Serializable
data class UnrealBannerSettings(
    val generalStyleSettings: UnrealGeneralStyleSettings? = null,
    val firstLayerStyleSettings: UnrealFirstLayerStyleSettings? = null,
    val secondLayerStyleSettings: UnrealSecondLayerStyleSettings? = null,
    val variantName: String? = null
) {
    /**
     * Missing nested blocks stay null; variantName passes through as is.
     */
    fun toBannerSettings() = BannerSettings(
        generalStyleSettings?.toGeneralStyleSettings(),
        firstLayerStyleSettings?.toFirstLayerSettings(),
        secondLayerStyleSettings?.toSecondLayerSettings(),
        variantName
    )
}
