/*
 * State of the current-weather item on the forecast screen, passing "current_weather" to
 * ForecastListItemUiState.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import com.sysato.data.uimodel.weather.ncast.WeatherState
import org.threeten.bp.OffsetDateTime

/**
 * Only the first five properties lack defaults, so a caller must give weather state, last update,
 * both feedback flags and the temperature string. Lists and the map default to empty, rainInfoItem
 * to null, and each button or ski-area state to its no-argument instance.
 */
data class ForecastCurrentWeatherItemUiState(
    val weatherState: WeatherState?,
    val lastUpdated: OffsetDateTime?,
    val userFeedbackEnabled: Boolean,
    val userFeedbackSubmitted: Boolean,
    val temperature: String,
    val infoItems: List<NcastInfoItemsCollection> = emptyList(),
    val rainInfoItem: NcastInfoItemsCollection? = null,
    val rainTooltipSpaceEnabled: Boolean = false,
    val temperatureUnitButton: TemperatureUnitButtonUiState = TemperatureUnitButtonUiState(),
    val pollenButton: PollenButtonUiState = PollenButtonUiState(),
    val skiAreaButton: SkiAreaButtonUiState = SkiAreaButtonUiState(),
    val skiAreaUiState: ForecastSkiAreaUiState = ForecastSkiAreaUiState(),
    val hourlyForecasts: List<ForecastHourlyItemUiState> = emptyList(),
    val hourlyForecastHeaderMap: Map<Int, String> = emptyMap(),
) : ForecastListItemUiState("current_weather")
