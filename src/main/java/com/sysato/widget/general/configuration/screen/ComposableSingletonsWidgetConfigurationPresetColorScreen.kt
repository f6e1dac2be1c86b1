/*
 * Supplies previews of the preset colour configuration screen, one with a preset style and one
 * with a custom style, so the screen can be seen with each kind of WidgetStyle. Both build the
 * same UI state apart from style and pass a no-op callback, so taps in the preview change nothing.
 */
package com.sysato.widget.general.configuration.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.sysato.widget.general.configuration.WidgetColor
import com.sysato.widget.general.configuration.WidgetConfigurationUiState
import com.sysato.widget.general.configuration.WidgetStyle
import com.sysato.widget.general.configuration.WidgetStyleColors

/**
 * Composable lambdas shared by the previews in WidgetConfigurationPresetColorScreen.kt.
 */
internal object ComposableSingletonsWidgetConfigurationPresetColorScreen {
    /**
     * Same state shape as the custom colour previews, so the two screens can be compared with
     * identical data.
     */
    internal val bluePresetColorPreview: @Composable () -> Unit = {
        WidgetConfigurationPresetColor(
            uiState = WidgetConfigurationUiState(
                style = WidgetStyle.Preset.PresetBlue,
                availableFavorites = getFavoriteListPreviewManyLocations(),
                selectedFavorite = getFavoriteListPreviewManyLocations().first(),
                lastUpdated = 0L,
                showClock = false,
            ),
            appWidgetId = getPreviewWidgetIdentifier(),
            callback = {},
        )
    }

    /**
     * WidgetStyleColors is given only its top colour, red converted to an ARGB int, so its other
     * colours come from that class's defaults. Using WidgetStyle.Custom rather than a Preset shows
     * the screen when no preset is selected.
     */
    internal val redTopCustomColorPreview: @Composable () -> Unit = {
        WidgetConfigurationPresetColor(
            uiState = WidgetConfigurationUiState(
                style = WidgetStyle.Custom(color = WidgetStyleColors(top = WidgetColor.Argb(color = Color.Red.toArgb())),),
                availableFavorites = getFavoriteListPreviewManyLocations(),
                selectedFavorite = getFavoriteListPreviewManyLocations().first(),
                lastUpdated = 0L,
                showClock = false,
            ),
            appWidgetId = getPreviewWidgetIdentifier(),
            callback = {},
        )
    }
}
