/*
 * Holds one forecast row's display values for the location detail list. Most are preformatted
 * strings; rain and wind are indicator objects, and weather state is a nullable number.
 */
package com.sysato.androidclient.content.locationdetail.newlist.uistate

import com.sysato.androidclient.content.RainIndicator
import com.sysato.androidclient.content.WindIndicator
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import org.threeten.bp.OffsetDateTime

/**
 * The row's date-time text is passed to LocationDetailItem. A null datetime becomes the string
 * "null", so every row without a date-time passes the same value.
 */
data class LocationDetailForecastItem(

    val type: LocationDetailType,

    val datetime: OffsetDateTime?,

    val weekday: String?,

    val datetimeString: String,

    val weatherIconUrl: String?,


    val weatherState: Int?,
    val isNight: Boolean = false,

    val temperature: String,
    val minTemperature: String?,
    val feelsLike: String,
    val sunshine: String,

    val weatherDescription: String,
    val rain: RainIndicator,
    val airPressure: String,
    val humidity: String,

    val wind: WindIndicator,
    val clouds: String,


    val sunrise: String?,
    val sunset: String?,
    val moonrise: String?,
    val moonset: String?,
    val moonphase: String?,

    ) : LocationDetailItem(datetime.toString())
