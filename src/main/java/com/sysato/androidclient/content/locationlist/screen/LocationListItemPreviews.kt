/*
 * Previews LocationListItem in three states, each with an AUTO item, id 0, and a long title and
 * subtitle, so the row is shown with text longer than usual. The first preview has no special
 * title or subtitle type and carries weather data. The second sets LOOKING_FOR_LOCATION with
 * NO_SUBTITLE but keeps the same weather data. The third sets TAP_TO_ACTIVATE_TITLE with
 * TAP_TO_ENABLE and has no weather data. All three pass a no-op onAction.
 */
package com.sysato.androidclient.content.locationlist.screen

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.sysato.androidclient.content.locationlist.AutoLocationDisplay
import com.sysato.androidclient.content.locationlist.LocationItemType
import com.sysato.androidclient.content.locationlist.uistate.LocationItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationItemWeatherDataUiState
import com.sysato.data.uimodel.weather.ncast.WeatherState

@Suppress("CompositionLocalMissing")
@Preview(showBackground = true)
@Composable
private fun locationListItemWeatherPreview() {
    // A transparent Surface wraps the row, so the preview's own background shows through. The
    // tap-to-activate preview below renders the row without this wrapper.
    Surface(color = Color.Transparent) {
        // The weather data pairs a WeatherState with a preformatted temperature string. The
        // WeatherState has id 5, position 1000, an image URL as its identifier and isDay false.
        // isEnabled is false here, unlike in the two previews below.
        LocationListItem(
            uiState = LocationItemUiState(
                id = 0,
                isDeletable = null,
                itemType = LocationItemType.AUTO,
                title = "Limassol (and a very very long title)",
                subtitle = "Limassol District (and a very very long subtitle)",
                specialTitleType = null,
                specialSubtitleType = null,
                isCurrentLocation = false,
                weatherData = LocationItemWeatherDataUiState(
                    icon = WeatherState(
                        id = 5,
                        position = 1000,
                        color = "",
                        identifier = "https://example.com/icon.png",
                        isDay = false,
                    ),
                    temperature = "-99°C",
                ),
                isEnabled = false,
            ),
            onAction = { }
        )
    }
}

@Suppress("CompositionLocalMissing")
@Preview(showBackground = true)
@Composable
private fun locationListItemLookingForLocationPreview() {
    Surface(color = Color.Transparent) {
        // Takes the same inputs as the first preview except for the two special display types and
        // isEnabled, which is true. Any difference in the rendered row therefore comes from those
        // fields.
        LocationListItem(
            uiState = LocationItemUiState(
                id = 0,
                isDeletable = null,
                itemType = LocationItemType.AUTO,
                title = "Limassol (and a very very long title)",
                subtitle = "Limassol District (and a very very long subtitle)",
                specialTitleType = AutoLocationDisplay.SpecialTitleType.LOOKING_FOR_LOCATION,
                specialSubtitleType = AutoLocationDisplay.SpecialSubtitleType.NO_SUBTITLE,
                isCurrentLocation = false,
                weatherData = LocationItemWeatherDataUiState(
                    icon = WeatherState(
                        id = 5,
                        position = 1000,
                        color = "",
                        identifier = "https://example.com/icon.png",
                        isDay = false,
                    ),
                    temperature = "-99°C",
                ),
                isEnabled = true,
            ),
            onAction = { }
        )
    }
}

@Suppress("CompositionLocalMissing")
@Preview(showBackground = true)
@Composable
private fun locationListItemTapToActivatePreview() {
    // weatherData is null here, making this the only preview in the file without it, and no
    // Surface wraps the row.
    LocationListItem(
        uiState = LocationItemUiState(
            id = 0,
            isDeletable = null,
            itemType = LocationItemType.AUTO,
            title = "Limassol (and a very very long title)",
            subtitle = "Limassol District (and a very very long subtitle)",
            specialTitleType = AutoLocationDisplay.SpecialTitleType.TAP_TO_ACTIVATE_TITLE,
            specialSubtitleType = AutoLocationDisplay.SpecialSubtitleType.TAP_TO_ENABLE,
            isCurrentLocation = false,
            weatherData = null,
            isEnabled = true,
        ),
        onAction = { }
    )
}
