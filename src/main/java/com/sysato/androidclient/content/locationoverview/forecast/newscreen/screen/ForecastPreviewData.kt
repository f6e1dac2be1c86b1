package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastCurrentWeatherItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastDailyWeatherItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastHourlyItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastHourlySunriseSunsetItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastHourlyWeatherItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.UVIndexUiState
import com.sysato.data.uimodel.weather.ncast.WeatherState
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

// Sample data of the forecast previews.

private val previewStart = OffsetDateTime.of(2024, 11, 5, 6, 0, 0, 0, ZoneOffset.UTC)

private val previewWeatherState = WeatherState(code = 1, codeAggregated = 1, description = "Sunny", iconUrl = null, isNight = false)

/** Twelve hours from 06:00 with the sunrise after the 07:00 hour. */
internal fun fixtureForecastHourlyItems(): List<ForecastHourlyItemUiState> =
    List(12) { hour ->
        ForecastHourlyWeatherItemUiState(
            datetime = previewStart.plusHours(hour.toLong()),
            temperatureString = "${8 + hour}°",
            weatherState = previewWeatherState,
            windWarning = false,
        )
    }.toMutableList<ForecastHourlyItemUiState>().apply {
        add(2, ForecastHourlySunriseSunsetItemUiState(previewStart.plusMinutes(75), "Sunrise 07:15", isSunrise = true))
    }

/** One header, the day of the first item. */
internal fun fakeForecastGroupingData(): Map<Int, String> = mapOf(0 to "Tuesday, 05.11.")

internal fun preview(): ForecastCurrentWeatherItemUiState =
    ForecastCurrentWeatherItemUiState(
        weatherState = previewWeatherState,
        lastUpdated = previewStart,
        userFeedbackEnabled = true,
        userFeedbackSubmitted = false,
        temperature = "12°",
        hourlyForecasts = fixtureForecastHourlyItems(),
        hourlyForecastHeaderMap = fakeForecastGroupingData(),
    )

internal fun forecastDailyWeatherItemUiStatePreview(): ForecastDailyWeatherItemUiState =
    ForecastDailyWeatherItemUiState(
        datetime = previewStart,
        weekday = "Tuesday",
        dayMonth = "05.11.",
        weekend = false,
        weatherState = previewWeatherState,
        windWarning = false,
        sunDuration = "6 h",
        sunDurationForAccessibility = "6 hours of sunshine",
        sunset = previewStart.plusHours(11),
        temperatureMin = "4°",
        temperatureMax = "14°",
        weatherDescription = "Sunny",
        rainIndicator = null,
        snowIndicator = null,
        uvIndexState = UVIndexUiState(),
    )
