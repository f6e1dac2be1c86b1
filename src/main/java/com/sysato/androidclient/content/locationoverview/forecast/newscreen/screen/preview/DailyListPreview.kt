/*
 * Builds a fixed seven-entry hourly forecast list for previews: entry 2 is a sunrise marker and
 * the other six are identical sunny weather entries. Every timestamp comes from
 * OffsetDateTime.now() when the property is first initialized, so these times differ from run to
 * run.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen.preview

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastHourlyItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastHourlySunriseSunsetItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastHourlyWeatherItemUiState
import com.sysato.data.uimodel.weather.ncast.WeatherState
import org.threeten.bp.OffsetDateTime

val hourlyForecastListPreview: List<ForecastHourlyItemUiState> =
    List(7) { index ->
        if (index == 2) {
            ForecastHourlySunriseSunsetItemUiState(
                time = OffsetDateTime.now(),
                time12hours = "6:00 AM, Sunrise",
                sunrise = true
            )
        } else {
            ForecastHourlyWeatherItemUiState(
                time = OffsetDateTime.now(),
                temperature = "25",
                weatherState = WeatherState(
                    weatherId = 1,
                    weatherLabel = 1000,
                    weatherText = "Sunny",
                    weatherIcon = "https://www.metaweather.com/static/img/weather/c.svg",
                    isLightBackground = false
                ),
                dayTemp = true,
            )
        }
    }
