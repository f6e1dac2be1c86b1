/*
 * Renders WidgetConfigurationScreen in three fixed preview setups: three locations with color
 * change off, many locations with color change off, and three locations with color change on. Each
 * lambda builds a WidgetConfigurationUiState whose current favorite is the first list entry, with
 * lastUpdated at 0 and no GPS prompt. It passes null as the second argument and a remembered no-op
 * action handler.
 */
package com.sysato.widget.general.configuration.newScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.sysato.widget.general.action.WidgetUserAction
import com.sysato.widget.general.configuration.WidgetConfigurationUiState

@Suppress("ModifyComposableNames")
object ComposableSingletonsWidgetConfigurationScreen {
    internal val widgetScreenPreview3Locations: @Composable () -> Unit =
        @Composable {
            // first() throws if favoriteListPreview3Locations is empty, so the list must hold at
            // least one location.
            val state = WidgetConfigurationUiState(
                favorites = favoriteListPreview3Locations,
                currentFavorite = favoriteListPreview3Locations.first(),
                lastUpdated = 0L,
                indicateGpsPermissionNeeded = false
            )
            // The remembered empty lambda ignores every WidgetUserAction, so no interaction in the
            // preview changes the state.
            val onUserAction = remember {  { _: WidgetUserAction -> } }
            WidgetConfigurationScreen(
                state,
                null,
                previewWidgetIdentifier,
                allowColorChange = false,
                onUserAction = onUserAction
            )
        }
    /**
     * Matches the three-location preview except that it uses the longer location list.
     */
    internal val widgetScreenPreviewManyLocations: @Composable () -> Unit =
        @Composable {
            val state = WidgetConfigurationUiState(
                favorites = favoriteListPreviewManyLocations,
                currentFavorite = favoriteListPreviewManyLocations.first(),
                lastUpdated = 0L,
                indicateGpsPermissionNeeded = false
            )
            val onUserAction = remember {  { _: WidgetUserAction -> } }
            WidgetConfigurationScreen(
                state,
                null,
                previewWidgetIdentifier,
                allowColorChange = false,
                onUserAction = onUserAction
            )
        }
    /**
     * Matches widgetScreenPreview3Locations except that allowColorChange is true.
     */
    internal val widgetScreenPreview3LocationsFlagged: @Composable () -> Unit =
        @Composable {
            val state = WidgetConfigurationUiState(
                favorites = favoriteListPreview3Locations,
                currentFavorite = favoriteListPreview3Locations.first(),
                lastUpdated = 0L,
                indicateGpsPermissionNeeded = false
            )
            val onUserAction = remember {  { _: WidgetUserAction -> } }
            WidgetConfigurationScreen(
                state,
                null,
                previewWidgetIdentifier,
                allowColorChange = true,
                onUserAction = onUserAction
            )
        }
}
