package com.sysato.androidclient.content.locationdetail.list.uistate

import com.sysato.androidclient.content.RainWeatherIndicator
import com.sysato.androidclient.content.SnowWeatherIndicator
import com.sysato.androidclient.content.WindIndicator
import com.sysato.data.uimodel.weather.ncast.WeatherState
import org.threeten.bp.OffsetDateTime

/**
 * State of one entry of the 48 hours list, holding all data needed to display it.
 */
data class LocationDetailItem48HoursState(
    private val timestamp: OffsetDateTime?,
    val timeString: String,
    val weatherState: WeatherState?,
    val temperature: String,
    val weatherDescription: String,
    val rainIndicator: RainWeatherIndicator?,
    val snowIndicator: SnowWeatherIndicator?,
    val airPressure: String,
    val humidity: String,
    val wind: WindIndicator,
    val clouds: String,
    val feelsLike: String,
    val uvIndex: Int?
) : LocationDetailItemState("48Hours" + timestamp, timestamp)
