/*
 * Builds the current-weather list item from an Ncast, then layers optional buttons onto it. The
 * mapper gives a base state with user feedback gated. A pollen button is copied in when allowed. A
 * ski area button is copied in when remote config enables it and a ski area qualifies. The given
 * temperature unit button is always set last. Each step works on an immutable copy of the previous
 * state.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.util

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.mapper.toForecastCurrentWeatherItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastCurrentWeatherItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.SkiAreaButtonUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.TemperatureUnitButtonUiState
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.data.service.remoteconfig.skiareas.SkiAreasConfigService
import com.sysato.data.uimodel.pollen.Pollen
import com.sysato.data.uimodel.skiarea.SkiArea
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService

/**
 * Create list overview to update the screen with some data being displayed for the current day and conditionally show pollen and user feedback data
 */
@SuppressWarnings("LongParameterList")
fun buildCurrentWeatherItemNcastFcast(
    weatherDisplayManager: WeatherDisplayManager,
    pollen: Pollen?,
    skiAreas: List<SkiArea>?,
    hasPollenSubscription: Boolean,
    hasSeenPollenButton: Boolean,
    pollenButtonSessionCount: Int,
    savedPollenTypes: Set<String>,
    currentWeatherV2: Ncast,
    userLocation: Boolean,
    userFeedbackSubmitted: Boolean,
    featureToggleService: FeatureToggleService,
    skiAreasConfigService: SkiAreasConfigService,
    temperatureUnitButton: TemperatureUnitButtonUiState,
): ForecastCurrentWeatherItemUiState {
    // User feedback is enabled only when userLocation is true and the
    // CURRENT_WEATHER_USER_FEEDBACK toggle is on.
    val currentWeatherUiState = currentWeatherV2.toForecastCurrentWeatherItemUiState(
        weatherDisplayManager = weatherDisplayManager,
        userFeedbackEnabled = userLocation && featureToggleService.getState(FeatureToggle.CURRENT_WEATHER_USER_FEEDBACK),
        userFeedbackSubmitted = userFeedbackSubmitted,
    )

    // Both pollen data and the POLLEN_BUTTON toggle are needed; otherwise the mapper's
    // pollenButton is left as it was. The saved pollen list is derived twice from the same inputs,
    // once for severity and once for the highlights.
    val item = if (pollen != null && featureToggleService.getState(FeatureToggle.POLLEN_BUTTON)) {
        currentWeatherUiState.copy(
            pollenButton = getPollenButtonState(
                hasPollenSubscription = hasPollenSubscription,
                hasSeenPollenButton = hasSeenPollenButton,
                pollenButtonSessionCount = pollenButtonSessionCount,
                savedTypes = pollen.getSavedPollen(
                    savedPollenTypes = savedPollenTypes
                ),
                pollenHighlights = getPollenHighlights(
                    allPollen = pollen.forecasts,
                    savedPollen = pollen.getSavedPollen(
                        savedPollenTypes = savedPollenTypes
                    ),
                    activePollen = pollen.getActivePollen(),
                    maxNumber = MAX_HIGHLIGHTS
                )
            ),
        )
    } else {
        currentWeatherUiState
    }.let { weatherListItemUiState ->
        val skiAreaConfig = skiAreasConfigService.getConfig()

        // Only ski areas within 5 km qualify for the button
        val closestSkiArea =
            if (skiAreaConfig.buttonActive) {
                // firstOrNull takes the first area in list order with distance at most 5.0, so it
                // is the nearest one only if the list is sorted by distance. For example,
                // distances [6.2, 4.8, 1.0] pick the 4.8 entry, and 5.0 still qualifies.
                skiAreas?.firstOrNull { skiArea ->
                    skiArea.distance <= 5.0f
                }
            } else {
                null
            }

        // A qualifying area whose path is null still replaces skiAreaButton, with isVisible false
        // and a null path.
        closestSkiArea?.let { skiArea ->
            weatherListItemUiState.copy(
                skiAreaButton = SkiAreaButtonUiState(
                    isVisible = skiArea.path != null,
                    path = skiArea.path
                )
            )
        } ?: weatherListItemUiState
    }

    // This runs after the pollen and ski steps, so it overrides any temperatureUnitButton the
    // mapper produced.
    return item.copy(
        temperatureUnitButton = temperatureUnitButton
    )
}
