/*
 * Holds the preformatted values for one day's row in the forecast list. As a
 * ForecastListItemUiState, it builds its list key from its datetime.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

import com.sysato.androidclient.content.RainWeatherIndicator
import com.sysato.androidclient.content.SnowWeatherIndicator
import com.sysato.data.uimodel.weather.ncast.WeatherState
import org.threeten.bp.OffsetDateTime

/**
 * The key uses epoch seconds, so the offset does not affect it. For example, an instant at epoch
 * second 1000 always gives "daily_weather_1000".
 */
data class ForecastDailyWeatherItemUiState(
    val datetime: OffsetDateTime,
    val weekday: String,
    val dayMonth: String,
    val weekend: Boolean,
    val weatherState: WeatherState?,
    val windWarning: Boolean,
    val sunDuration: String,
    val sunDurationForAccessibility: String,
    val sunset: OffsetDateTime?,
    val temperatureMin: String,
    val temperatureMax: String,
    val weatherDescription: String,
    val rainIndicator: RainWeatherIndicator?,
    val snowIndicator: SnowWeatherIndicator?,
    val uvIndexState: UVIndexUiState,
) : ForecastListItemUiState(key = "daily_weather_${datetime.toEpochSecond()}")
