/*
 * Holds one display-ready forecast row for the location detail list, passing its id up to
 * LocationDetailItem.
 */
package com.sysato.androidclient.content.locationdetail.list.uistate

import com.sysato.androidclient.content.RainWeatherIndicator
import com.sysato.androidclient.content.SnowWeatherIndicator
import com.sysato.androidclient.content.WindIndicator
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.data.uimodel.weather.ncast.WeatherState

/**
 * Most values are preformatted Strings; weekday, minTemperature, weatherState, the rain and snow
 * indicators, uvIndex and the sun and moon times are nullable, while wind is non-null.
 */
data class LocationDetailForecastItem(
    val id: String,

    val type: LocationDetailType,

    val weekday: String?,
    val datetime: String,

    val weatherState: WeatherState?,

    val temperature: String,
    val minTemperature: String?,

    val feelsLike: String,

    val sunshine: String,
    val weatherDescription: String,

    val rainIndicator: RainWeatherIndicator?,
    val snowIndicator: SnowWeatherIndicator?,

    val airPressure: String,
    val humidity: String,

    val wind: WindIndicator,
    val uvIndex: Int?,

    val clouds: String,
    val sunrise: String?,
    val sunset: String?,

    val moonrise: String?,
    val moonset: String?,
    val moonphase: String?
) : LocationDetailItem(id)
