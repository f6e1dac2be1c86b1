/*
 * Holds the serializable color settings for the consent UI: shaded primary and text colors, colors
 * for four buttons and the toggles, and plain string colors for the layer background, links and
 * tabs. Only the manage button has a constructor default, built from the companion's manage-button
 * constants and corner radius.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.ui.color.UCShadedColor
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, manageButton may be absent from input and then gets its default;
 * every other property has no default and must be present.
 */
@Serializable
data class UCCustomizationColor(
    val primary: UCShadedColor,
    val text: UCShadedColor,
    val acceptAllButton: UCCustomizationColorButton,
    val denyAllButton: UCCustomizationColorButton,
    val saveButton: UCCustomizationColorButton,
    val manageButton: UCCustomizationColorButton = UCCustomizationColorButton(
        defaultManageButtonText,
        defaultManageButtonBackground,
        defaultButtonCornerRadius
    ),
    val toggles: UCCustomizationColorToggles,
    val layerBackgroundColor: String,
    val linkColor: String,
    val tabColor: String
) {
    companion object {
        /**
         * Corner radius used by the default manage button.
         */
        const val defaultButtonCornerRadius = 4

        // Shaded Colors
        const val defaultPrimary = "#0045A5"
        const val defaultText = "#303030"

        // Buttons
        const val defaultAcceptAllButtonText = "#FFFFFF"
        const val defaultDenyAllButtonBackground = "#F5F5F5"
        const val defaultDenyAllButtonText = "#595959"
        const val defaultSaveButtonBackground = "#F5F5F5"
        const val defaultSaveButtonText = "#595959"
        const val defaultManageButtonBackground = "#F5F5F5"
        const val defaultManageButtonText = "#595959"

        // Toggles
        const val defaultToggleIconColor = "#FFFFFF"

        // Links
        const val defaultLinkColor = "#303030"

        // Defaults
        const val defaultBackgroundColor = "#FFFFFF"

    }
}
