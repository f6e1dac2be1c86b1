/*
 * Renders the main configuration screen in three states: a three-location list, a long location
 * list, and the three-location list with isSwitched set. The two three-location previews differ
 * only in that flag, which makes its effect visible side by side. All three pass no-op callbacks
 * and a fixed lastUpdated of 0L.
 */
package com.sysato.widget.general.configuration.screen

import androidx.compose.runtime.Composable
import com.sysato.widget.general.configuration.WidgetConfigurationUiState

/**
 * Composable lambdas shared by the previews in WidgetConfigurationScreen.kt.
 */
internal object ComposableSingletonsWidgetConfigurationScreen {
    /**
     * The null is passed by position as the second argument among named ones, which Kotlin accepts
     * only while it sits in its declared slot. Reordering the screen's parameters would break
     * these calls.
     */
    internal val threeLocationsPreview: @Composable () -> Unit = {
        WidgetConfigurationScreen(
            uiState = WidgetConfigurationUiState(availableFavorites = getFavoriteListPreview3Locations(), selectedFavorite = getFavoriteListPreview3Locations().first(), lastUpdated = 0L, showClock = false),
            null,
            appWidgetId = getPreviewWidgetIdentifier(),
            isSwitched = false,
            callback = {},
        )
    }

    internal val manyLocationsPreview: @Composable () -> Unit = {
        WidgetConfigurationScreen(
            uiState = WidgetConfigurationUiState(
                availableFavorites = getFavoriteListPreviewManyLocations(),
                selectedFavorite = getFavoriteListPreviewManyLocations().first(),
                lastUpdated = 0L,
                showClock = false,
            ),
            null,
            appWidgetId = getPreviewWidgetIdentifier(),
            isSwitched = false,
            callback = {},
        )
    }

    /**
     * Identical to the three-location preview except isSwitched is true.
     */
    internal val threeLocationsSwitchedPreview: @Composable () -> Unit = {
        WidgetConfigurationScreen(
            uiState = WidgetConfigurationUiState(availableFavorites = getFavoriteListPreview3Locations(), selectedFavorite = getFavoriteListPreview3Locations().first(), lastUpdated = 0L, showClock = false),
            null,
            appWidgetId = getPreviewWidgetIdentifier(),
            isSwitched = true,
            callback = {},
        )
    }
}
