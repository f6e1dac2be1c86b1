package com.sysato.androidclient.content.locationdetail.list.uistate

import com.sysato.androidclient.content.RainWeatherIndicator
import com.sysato.androidclient.content.SnowWeatherIndicator
import com.sysato.androidclient.content.WindIndicator
import com.sysato.data.uimodel.weather.ncast.WeatherState
import org.threeten.bp.OffsetDateTime

/**
 * Passes "16Days" plus the timestamp as the first superclass argument, so a null timestamp gives
 * "16Daysnull" and two days with the same timestamp give equal strings.
 */
data class LocationDetailItem16DaysState(
    private val timestamp: OffsetDateTime?,
    val weekday: String?,
    val date: String,
    val weatherState: WeatherState?,
    val maxTemperature: String,
    val minTemperature: String,
    val weatherDescription: String,
    val rainIndicator: RainWeatherIndicator?,
    val snowIndicator: SnowWeatherIndicator?,
    val windIndicator: WindIndicator,
    val feelsLike: String,
    val sunshine: String,
    val airPressure: String,
    val humidity: String,
    val sunrise: String,
    val sunset: String,
    val moonrise: String,
    val moonset: String,
    val moonphase: String,
) : LocationDetailItemState(
    "16Days$timestamp",
    timestamp,
)
