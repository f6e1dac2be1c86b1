/*
 * Defines sample LocationListItem compositions for three states: severe-weather indication off,
 * severe-weather indication on, and no weather data. Each *Item lambda builds a
 * LocationItemUiState and renders it with a no-op onAction, so any action the item emits is
 * ignored. Every state uses the AUTO type, id 0, null locationId, name and weekday, is unselected,
 * and has the same long title and subtitle. Each *Preview lambda wraps its matching Item in a
 * Surface with a transparent colour. All six lambdas are created once with fixed keys when the
 * object is first used, are shared afterwards, and each passes tracked = false.
 */
package com.sysato.androidclient.content.favorites.newlist.screen

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import com.sysato.androidclient.content.favorites.newlist.LocationItemType
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemDataUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemUiState

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsLocationListItem {
    /**
     * Severe weather off: the data reports warnings available, yet indicateSeveringWeather is
     * false, so the item has warnings present while the indicator is turned off.
     */
    internal val severeWeatherOffItem: @Composable () -> Unit =
        composableLambdaInstance(
            key = 811403449,
            tracked = false,
            block = @Composable {
                val type = LocationItemType.AUTO
                // This data differs from severeWeatherOnItem only in count, 5 here against 1
                // there; temperature -99f, weatherCode false and warningsAvailable true are the
                // same in both.
                val dataState =
                    LocationItemDataUiState(
                        count = 5,
                        temperature = -99f,
                        weatherCode = false,
                        warningsAvailable = true,
                    )
                val uiState =
                    LocationItemUiState(
                        id = 0L,
                        locationId = null,
                        type = type,
                        title = "Limassol (and a very very long title)",
                        subtitle = "Limassol District (and a very very long subtitle)",
                        name = null,
                        weekday = null,
                        isSelected = false,
                        data = dataState,
                        indicateSeveringWeather = false,
                    )
                LocationListItem(state = uiState, onAction = {})
            },
        ) as @Composable () -> Unit

    /**
     * A Surface with Color.Transparent gives the item a Material container without painting an
     * opaque background behind it.
     */
    internal val severeWeatherOffPreview: @Composable () -> Unit =
        composableLambdaInstance(
            key = -1933399884,
            tracked = false,
            block = @Composable {
                Surface(color = Color.Transparent, content = severeWeatherOffItem)
            },
        ) as @Composable () -> Unit

    /**
     * Severe weather on: the same fields as severeWeatherOffItem except count 1 and
     * indicateSeveringWeather true.
     */
    internal val severeWeatherOnItem: @Composable () -> Unit =
        composableLambdaInstance(
            key = 1737844191,
            tracked = false,
            block = @Composable {
                val type = LocationItemType.AUTO
                val dataState =
                    LocationItemDataUiState(
                        count = 1,
                        temperature = -99f,
                        weatherCode = false,
                        warningsAvailable = true,
                    )
                val uiState =
                    LocationItemUiState(
                        id = 0L,
                        locationId = null,
                        type = type,
                        title = "Limassol (and a very very long title)",
                        subtitle = "Limassol District (and a very very long subtitle)",
                        name = null,
                        weekday = null,
                        isSelected = false,
                        data = dataState,
                        indicateSeveringWeather = true,
                    )
                LocationListItem(state = uiState, onAction = {})
            },
        ) as @Composable () -> Unit

    internal val severeWeatherOnPreview: @Composable () -> Unit =
        composableLambdaInstance(
            key = 19630788,
            tracked = false,
            block = @Composable {
                // Takes severeWeatherOnItem through its field, so this preview and any other user
                // of that field render the same shared lambda instance.
                Surface(color = Color.Transparent, content = severeWeatherOnItem)
            },
        ) as @Composable () -> Unit

    /**
     * No data: data is null while indicateSeveringWeather stays true, so LocationListItem receives
     * the flag with no LocationItemDataUiState to go with it.
     */
    internal val noDataItem: @Composable () -> Unit =
        composableLambdaInstance(
            key = -1417844869,
            tracked = false,
            block = @Composable {
                val type = LocationItemType.AUTO
                val uiState =
                    LocationItemUiState(
                        id = 0L,
                        locationId = null,
                        type = type,
                        title = "Limassol (and a very very long title)",
                        subtitle = "Limassol District (and a very very long subtitle)",
                        name = null,
                        weekday = null,
                        isSelected = false,
                        data = null,
                        indicateSeveringWeather = true,
                    )
                LocationListItem(state = uiState, onAction = {})
            },
        ) as @Composable () -> Unit

    internal val noDataPreview: @Composable () -> Unit =
        composableLambdaInstance(
            key = 941483808,
            tracked = false,
            block = @Composable {
                // Wraps noDataItem the same way the other two previews wrap their items.
                Surface(color = Color.Transparent, content = noDataItem)
            },
        ) as @Composable () -> Unit
}
