/*
 * Holds header image options that kotlinx.serialization decodes, and converts them into the SDK's
 * HeaderImageSettings. Every field has a default, so an absent field decodes as UNDEFINED or null.
 */
package com.usercentrics.sdk.unreal.model

import com.usercentrics.sdk.HeaderImageSettings
import com.usercentrics.sdk.UsercentricsImage
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UnrealHeaderImageSettings(
    @Contextual val imageType: UnrealHeaderImageType = UnrealHeaderImageType.UNDEFINED,
    val imageUrl: String? = null,
    @Contextual val alignment: UnrealSectionAlignment = UnrealSectionAlignment.UNDEFINED,
    val height: Float? = null
) {
    fun toHeaderImageSettings(): HeaderImageSettings? {
        // A null or blank URL returns null for every image type, even HIDDEN. HIDDEN therefore
        // only takes effect when a non-blank URL is present.
        if (imageUrl.isNullOrBlank()) {
            return null
        }

        return when (imageType) {
            UnrealHeaderImageType.UNDEFINED -> null
            UnrealHeaderImageType.EXTENDED -> HeaderImageSettings.ExtendedLogoSettings(UsercentricsImage.ImageUrl(imageUrl))
            // Only CUSTOM passes on alignment and height; the other types ignore both.
            UnrealHeaderImageType.CUSTOM -> HeaderImageSettings.LogoSettings(UsercentricsImage.ImageUrl(imageUrl), alignment.toSectionAlignment(), height.optionalValueOrNull())
            UnrealHeaderImageType.HIDDEN -> HeaderImageSettings.Hidden
        }
    }
}
