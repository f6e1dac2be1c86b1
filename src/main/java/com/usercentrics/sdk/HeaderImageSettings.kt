// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk

/** The header image of the first layer: an extended logo, a logo with alignment and height, or none. */
sealed class HeaderImageSettings {
    data class ExtendedLogoSettings(val image: UsercentricsImage) : HeaderImageSettings()

    data class LogoSettings(
        val image: UsercentricsImage,
        val alignment: SectionAlignment? = null,
        val heightInDp: Float? = null
    ) : HeaderImageSettings()

    object Hidden : HeaderImageSettings()
}
