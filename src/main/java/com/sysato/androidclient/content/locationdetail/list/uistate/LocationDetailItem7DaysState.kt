package com.sysato.androidclient.content.locationdetail.list.uistate

import com.sysato.androidclient.content.RainWeatherIndicator
import com.sysato.androidclient.content.SnowWeatherIndicator
import com.sysato.androidclient.content.WindIndicator
import com.sysato.data.uimodel.weather.ncast.WeatherState
import org.threeten.bp.OffsetDateTime

/**
 * State of one day of the 7 days forecast, holding all data needed to display it.
 */
data class LocationDetailItem7DaysState(
    private val timestamp: OffsetDateTime?,
    val spacesType: String,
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
    val humidity: String
) : LocationDetailItemState("7Days" + timestamp, timestamp)
