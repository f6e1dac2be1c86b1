/*
 * Assembles the current-weather card state in stages, starting from the current weather and
 * forecast mapped to a base UI state. An optional pollen button is then layered on with copy,
 * followed by an optional ski-area button. Each optional stage passes the previous state through
 * unchanged when its data is null or its feature toggle or remote config flag is off. The
 * temperature unit button is set last in every case. Feature toggles and the ski-area config are
 * read on each call.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.util

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.mapper.toForecastCurrentWeatherItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastCurrentWeatherItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.SkiAreaButtonUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.TemperatureUnitButtonUiState
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.data.service.remoteconfig.skiareas.SkiAreasConfigService
import com.sysato.data.uimodel.CurrentWeather
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.data.uimodel.pollen.Pollen
import com.sysato.data.uimodel.skiarea.SkiArea
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService

/**
 * Build forecast current weather item
 */
@Suppress("CyclomaticComplexMethod", "LongParameterList")
internal fun buildCurrentWeatherItem(
    weatherDisplayManager: WeatherDisplayManager,
    pollen: Pollen?,
    skiAreas: List<SkiArea>?,
    hasPollenSubscription: Boolean,
    hasSeenPollenButton: Boolean,
    pollenButtonSessionCount: Int,
    savedPollenTypes: Set<String>,
    currentWeather: CurrentWeather,
    forecast: Forecast,
    userLocation: Boolean,
    userFeedbackSubmitted: Boolean,
    ctaRainInfoItemEnabled: Boolean,
    featureToggleService: FeatureToggleService,
    skiAreasConfigService: SkiAreasConfigService,
    temperatureUnitButton: TemperatureUnitButtonUiState
): ForecastCurrentWeatherItemUiState {
    // Feedback is offered only for the user's own location with the toggle on; when userLocation
    // is false, short-circuit evaluation skips the toggle lookup.
    val withUserFeedback = userLocation && featureToggleService.getState(FeatureToggle.CURRENT_WEATHER_USER_FEEDBACK)
    return currentWeather
        .toForecastCurrentWeatherItemUiState(
            weatherDisplayManager = weatherDisplayManager,
            forecast = forecast,
            withUserFeedback = withUserFeedback,
            userFeedbackSubmitted = userFeedbackSubmitted,
            ctaRainInfoItemEnabled = ctaRainInfoItemEnabled
        ).let { currentWeatherItemState ->
            pollen?.let {
                // With pollen present and the toggle on, the button state combines the
                // saved-pollen result with highlights built from the pollen forecasts, the saved
                // pollen and the active pollen, capped by a limit of 3.
                if (featureToggleService.getState(FeatureToggle.POLLEN_BUTTON)) {
                    currentWeatherItemState.copy(
                        pollenButtonState = getPollenButtonState(
                            hasPollenSubscription = hasPollenSubscription,
                            hasSeenPollenButton = hasSeenPollenButton,
                            pollenButtonSessionCount = pollenButtonSessionCount,
                            pollen = getSavedPollen(
                                pollen = it,
                                savedPollenTypes = savedPollenTypes
                            ),
                            activePollenItems = getPollenHighlights(
                                forecast = pollen.forecasts,
                                pollen = getSavedPollen(
                                    pollen = it,
                                    savedPollenTypes = savedPollenTypes
                                ),
                                activePollen = getActivePollen(
                                    pollen = it
                                ),
                                limit = 3
                            )
                        )
                    )
                } else {
                    // Toggle off: pollen data is ignored, while a null pollen reaches the elvis
                    // below and also returns the unchanged state.
                    currentWeatherItemState
                }
            } ?: currentWeatherItemState
        }.let { uiStateItem ->
            // Only the first ski area within 5 units of distance gets a button
            val skiAreaItem = skiAreas
                ?.takeIf {
                    // A null list or an inactive button config both yield null here, so the state
                    // keeps no ski-area button.
                    skiAreasConfigService.getConfig().buttonActive
                }?.find {
                    // A distance of exactly 5 still qualifies; for areas at distances 7, 4 and 3
                    // in that order, find picks the one at 4. The button's first argument records
                    // whether that area has a non-null path.
                    it.distance <= 5
                }?.let { skiArea ->
                    uiStateItem.copy(
                        skiAreaButton = SkiAreaButtonUiState(
                            skiArea.path != null,
                            skiArea.path,
                            skiArea.id
                        )
                    )
                } ?: uiStateItem
            // Runs after both optional stages, so the temperature unit button is set whatever
            // pollen or ski-area data exists.
            skiAreaItem.copy(
                temperatureUnitButton = temperatureUnitButton
            )
        }
}
