/*
 * Builds the resolved visual theme for the consent UI from a PredefinedUICustomization and
 * optional GeneralStyleSettings. createFrom hands the palette, fonts, toggles and buttons to their
 * own factories, then copies or defaults the remaining flat fields, turning colour strings into
 * ARGB ints where they parse. Two private helpers merge grouped optional values: four padding
 * sides become one LayerContentPadding, and a border colour plus width become a ButtonBorderTheme.
 * Missing booleans default to false, except titleFontBold, which defaults to true.
 */
package com.usercentrics.sdk.ui.theme

import android.graphics.Color
import androidx.annotation.ColorInt
import com.usercentrics.sdk.GeneralStyleSettings
import com.usercentrics.sdk.PurposeListStyle
import com.usercentrics.sdk.models.settings.PredefinedUICustomization

/**
 * The constructor defaults match the fallbacks that createFrom applies, so a directly built
 * instance gets a boxed purpose list, no sticky header and bold titles. Nullable fields stay null
 * when not customized, which means the override is unset.
 */
internal data class UCThemeData(
    val colorPalette: UCColorPalette,
    val fonts: UCFontTheme,
    val toggleTheme: UCToggleTheme?,
    val buttonTheme: UCButtonTheme,
    val bannerCornerRadius: Int,
    val contentPadding: LayerContentPadding? = null,
    val purposeListStyle: PurposeListStyle = PurposeListStyle.BOXED,
    val buttonBorder: ButtonBorderTheme? = null,
    val stickyHeader: Boolean = false,
    val hideLanguageSwitcher: Boolean = false,
    val buttonHeightDp: Int? = null,
    val buttonHorizontalPaddingDp: Int? = null,
    val buttonSpacingDp: Int? = null,
    val linkUnderline: Boolean = false,
    val showSecondLayerCloseButton: Boolean? = null,
    @ColorInt val tabActiveColor: Int? = null,
    val tabFontSize: Float? = null,
    @ColorInt val denyAllButtonBackground: Int? = null,
    @ColorInt val acceptAllButtonBackground: Int? = null,
    val titleFontBold: Boolean = true,
    val headerPaddingTop: Int? = null,
    val headerPaddingSides: Int? = null,
    val headerPaddingBetweenElements: Int? = null
) {
    companion object {
        /**
         * generalStyleSettings may be null, in which case the font and toggle factories receive
         * null for their settings source and only the customization feeds them.
         */
        fun createFrom(
            customization: PredefinedUICustomization,
            generalStyleSettings: GeneralStyleSettings?
        ): UCThemeData {
            // Colour strings that cannot be parsed are treated as absent
            val colorPalette = UCColorPalette.createFrom(
                colors = customization.color,
                styleSettings = generalStyleSettings,
                linkColor = customization.linkColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            )
            val fonts = UCFontTheme.create(
                userTheme = customization.font,
                settingsFont = generalStyleSettings?.font
            )
            // toggleTheme is nullable in the data class, so this factory may return no toggle
            // theme at all.
            val toggleTheme = UCToggleTheme.create(
                colors = customization.color.toggles,
                toggleSettings = generalStyleSettings?.toggleStyleSettings
            )
            val buttonTheme = UCButtonTheme.createFrom(customization.color)
            // The corner radius is passed through unchanged, with no clamping or unit conversion
            // here.
            val bannerCornerRadius = customization.cornerRadius
            val contentPadding = contentPaddingFrom(customization)
            val buttonBorder = buttonBorderFrom(customization)
            // Nullable booleans are resolved here with the same fallbacks as the constructor
            // defaults, and tabFontSize is widened from its source type to Float.
            return UCThemeData(
                colorPalette = colorPalette,
                fonts = fonts,
                toggleTheme = toggleTheme,
                buttonTheme = buttonTheme,
                bannerCornerRadius = bannerCornerRadius,
                contentPadding = contentPadding,
                purposeListStyle = customization.purposeListStyle,
                buttonBorder = buttonBorder,
                stickyHeader = customization.stickyHeader ?: false,
                hideLanguageSwitcher = customization.hideLanguageSwitcher ?: false,
                buttonHeightDp = customization.buttonHeightDp,
                buttonHorizontalPaddingDp = customization.buttonHorizontalPaddingDp,
                buttonSpacingDp = customization.buttonSpacingDp,
                linkUnderline = customization.linkUnderline ?: false,
                showSecondLayerCloseButton = customization.showSecondLayerCloseButton,
                tabActiveColor = customization.tabActiveColor?.let { runCatching { Color.parseColor(it) }.getOrNull() },
                tabFontSize = customization.tabFontSize?.toFloat(),
                denyAllButtonBackground = customization
                    .denyAllButtonBackground?.let { runCatching { Color.parseColor(it) }.getOrNull() },
                acceptAllButtonBackground = customization
                    .acceptAllButtonBackground?.let { runCatching { Color.parseColor(it) }.getOrNull() },
                titleFontBold = customization.titleFontBold ?: true,
                headerPaddingTop = customization.headerPaddingTop,
                headerPaddingSides = customization.headerPaddingSides,
                headerPaddingBetweenElements = customization.headerPaddingBetweenElements
            )
        }

        private fun contentPaddingFrom(customization: PredefinedUICustomization): LayerContentPadding? {
            val top = customization.contentPaddingTop
            val bottom = customization.contentPaddingBottom
            val left = customization.contentPaddingStart
            val right = customization.contentPaddingEnd
            // Padding is all-or-nothing: null is returned only when every side is unset, so the
            // caller can tell "no custom padding" apart from an explicit zero padding.
            return if (top == null && bottom == null && left == null && right == null) {
                null
            } else {
                // Each unset side becomes 0 once any side is set; for example, only
                // contentPaddingTop = 8 gives top 8, bottom 0, start 0, end 0.
                LayerContentPadding(top = top ?: 0, bottom = bottom ?: 0, start = left ?: 0, end = right ?: 0)
            }
        }

        private fun buttonBorderFrom(customization: PredefinedUICustomization): ButtonBorderTheme? {
            // Without a colour no border is built, even if a width is given.
            return customization.buttonBorderColor?.let { colorString ->
                runCatching {
                    ButtonBorderTheme(
                        color = Color.parseColor(colorString),
                        widthInDp = customization.buttonBorderWidth ?: 1
                    )
                }.getOrNull()
            }
        }
    }
}
