/*
 * Builds two previews of the custom colour configuration screen that differ only in the preset
 * style held by the UI state. Each lambda builds a full WidgetConfigurationUiState from the
 * preview favourite list. It hands that state, the preview widget id and a no-op callback straight
 * to the composable, and nothing is remembered between recompositions.
 */
package com.sysato.widget.general.configuration.screen

import androidx.compose.runtime.Composable
import com.sysato.widget.general.configuration.WidgetConfigurationUiState
import com.sysato.widget.general.configuration.WidgetStyle

/**
 * Composable lambdas shared by the previews in WidgetConfigurationCustomColorScreen.kt.
 */
internal object ComposableSingletonsWidgetConfigurationCustomColorScreen {
    /**
     * The selected favourite is the first element of a second call's list, so first() throws if
     * that list is ever empty. lastUpdated of 0L and showClock false keep the state fixed.
     */
    internal val blueCustomColorPreview: @Composable () -> Unit = {
        WidgetConfigurationCustomColor(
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

    internal val darkGradientCustomColorPreview: @Composable () -> Unit = {
        WidgetConfigurationCustomColor(
            uiState = WidgetConfigurationUiState(
                style = WidgetStyle.Preset.PresetDarkGradient,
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
