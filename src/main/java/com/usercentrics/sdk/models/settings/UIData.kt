/*
 * Overlays optional initialization-time banner customization onto a predefined UI customization.
 * The public mergeWith passes every field into a new instance, taking the init value when it is
 * non-null and the existing value otherwise. Font fields are merged the same way by a private
 * helper. Neither input object is modified.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.BannerInitCustomization

/**
 * Example: init.paddingTop = 8 over contentPaddingTop = 16 yields 8, while a null paddingTop keeps
 * 16. Because null means "keep", an init value can never reset a field back to null. Color,
 * logoUrl, cornerRadius and buttonAlignment are always carried over unchanged.
 */
public fun PredefinedUICustomization.mergeWith(init: BannerInitCustomization?): PredefinedUICustomization {
    // With no init customization, the same instance is returned rather than a new one.
    if (init == null) return this

    return PredefinedUICustomization(
        color = this.color,
        font = this.font.mergeWith(init),
        logoUrl = this.logoUrl,
        cornerRadius = this.cornerRadius,
        buttonAlignment = this.buttonAlignment,
        contentPaddingTop = init.paddingTop ?: this.contentPaddingTop,
        contentPaddingBottom = init.paddingBottom ?: this.contentPaddingBottom,
        contentPaddingStart = init.paddingStart ?: this.contentPaddingStart,
        contentPaddingEnd = init.paddingEnd ?: this.contentPaddingEnd,
        purposeListStyle = init.purposeListStyle ?: this.purposeListStyle,
        buttonBorderColor = init.buttonBorderColor ?: this.buttonBorderColor,
        buttonBorderWidth = init.buttonBorderWidth ?: this.buttonBorderWidth,
        stickyHeader = init.stickyHeader ?: this.stickyHeader,
        hideLanguageSwitcher = init.hideLanguageSwitcher ?: this.hideLanguageSwitcher,
        buttonHeightDp = init.buttonHeightDp ?: this.buttonHeightDp,
        buttonHorizontalPaddingDp = init.buttonHorizontalPaddingDp ?: this.buttonHorizontalPaddingDp,
        buttonSpacingDp = init.buttonSpacingDp ?: this.buttonSpacingDp,
        linkUnderline = init.linkUnderline ?: this.linkUnderline,
        showSecondLayerCloseButton = init.showSecondLayerCloseButton ?: this.showSecondLayerCloseButton,
        // Tab styling
        tabFontSize = init.tabFontSize ?: this.tabFontSize,
        tabActiveColor = init.tabActiveColor ?: this.tabActiveColor,
        // Per-button colors
        denyAllButtonBackground = init.denyAllButtonBackground ?: this.denyAllButtonBackground,
        acceptAllButtonBackground = init.acceptAllButtonBackground ?: this.acceptAllButtonBackground,
        // Link color
        linkColor = init.linkColor ?: this.linkColor,
        // Title font weight
        titleFontBold = init.titleFontBold ?: this.titleFontBold,
        // Header padding settings
        headerPaddingTop = init.headerPaddingTop ?: this.headerPaddingTop,
        headerPaddingSides = init.headerPaddingSides ?: this.headerPaddingSides,
        headerPaddingBetweenElements = init.headerPaddingBetweenElements ?: this.headerPaddingBetweenElements,
    )
}

/**
 * Only title, body and link sizes and line spacing can be overridden; family and size always keep
 * their existing values.
 */
private fun PredefinedUICustomizationFont.mergeWith(init: BannerInitCustomization): PredefinedUICustomizationFont {
    // The arguments are positional, so their order must match the PredefinedUICustomizationFont
    // constructor exactly, or values land in the wrong fields.
    return PredefinedUICustomizationFont(
        this.family,
        this.size,
        init.titleFontSize ?: this.titleSize,
        init.bodyFontSize ?: this.bodySize,
        init.linkFontSize ?: this.linkSize,
        init.lineSpacingMultiplier ?: this.lineSpacingMultiplier
    )
}
