/*
 * Holds the resolved look of the predefined UI: colors, fonts, logo, corner radius and many
 * optional layout and styling overrides. The first four values are required. The rest default to
 * null or to a fixed enum value, and null means the setting is left unset. The mergeWith extension
 * builds a new instance from this one, letting banner values supplied at initialization replace
 * single fields.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.PurposeListStyle

/**
 * This is a plain class, not a data class, so it has no copy(). Any field added here must also be
 * passed explicitly in mergeWith, or that field silently falls back to its default there.
 */
public class PredefinedUICustomization(
    public val color: PredefinedUICustomizationColor,
    public val font: PredefinedUICustomizationFont,
    public val logoUrl: String?,
    public val cornerRadius: Int,
    public val buttonAlignment: ButtonAlignment = ButtonAlignment.DEFAULT,
    public val contentPaddingTop: Int? = null,
    public val contentPaddingBottom: Int? = null,
    public val contentPaddingStart: Int? = null,
    public val contentPaddingEnd: Int? = null,
    public val purposeListStyle: PurposeListStyle = PurposeListStyle.BOXED,
    public val buttonBorderColor: String? = null,
    public val buttonBorderWidth: Int? = null,
    public val stickyHeader: Boolean? = null,
    public val hideLanguageSwitcher: Boolean? = null,
    public val buttonHeightDp: Int? = null,
    public val buttonHorizontalPaddingDp: Int? = null,
    public val buttonSpacingDp: Int? = null,
    public val linkUnderline: Boolean? = null,
    public val showSecondLayerCloseButton: Boolean? = null,
    // Tab styling
    public val tabFontSize: Int? = null,
    public val tabActiveColor: String? = null,
    // Per-button colors
    public val denyAllButtonBackground: String? = null,
    public val acceptAllButtonBackground: String? = null,
    // Link color
    public val linkColor: String? = null,
    // Title font weight
    public val titleFontBold: Boolean? = null,
    // Header padding settings
    public val headerPaddingTop: Int? = null,
    public val headerPaddingSides: Int? = null,
    public val headerPaddingBetweenElements: Int? = null,
)
