/*
 * Builds an immutable row model for one forecast hour from a DetailForecasts entry. The companion
 * factory formats the hour label, fills a localized cloud-cover string, and converts the numeric
 * readings to the Int and Float types the row stores. It hands wind data to WindObject.fromHourly.
 * The row always reports itself as an HOUR item and matches a LocationDetailTimestamp on its
 * stored timestamp. Most readings stay null when missing; only cloud eighths and the night flag
 * get defaults.
 */
package com.sysato.androidclient.content.locationdetail.list.model

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.diagram.model.WindObject
import com.sysato.androidclient.webservices.model.WeatherDateFormat
import com.sysato.data.uimodel.detail.DetailForecasts
import com.sysato.shared.location.utils.LocationDetailTimestamp
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
class HourForecastItem private constructor(
    val hourLabel: String,
    val timestamp: Int,
    val isNight: Boolean,
    val weather: Int?,
    val airTemperature: Float?,
    val weatherDescription: String?,
    val rainProbability: Int?,
    val rainVolume: Float?,
    val airPressure: Float?,
    val humidity: Int?,
    val windObject: WindObject,
    val cloudText: String,
    val iconUrl: String?,
) : ForecastItem {

    override val itemType: ItemType = ItemType.HOUR

    override fun containsTimestamp(timestamp: LocationDetailTimestamp): Boolean {
        return timestamp.matches(this.timestamp)
    }

    companion object {

        @JvmStatic
        fun createFromRWDSObject(
            context: Context,
            rwdsHourlyForecast: DetailForecasts,
        ): HourForecastItem {
            val dateZoned = rwdsHourlyForecast.dateZoned

            // Missing cloud data becomes 0 eighths, so the cloudy_amount string always receives a
            // number, for example showing 0 rather than an empty value.
            val cloudEights = rwdsHourlyForecast.clouds?.eights ?: 0

            val cloudText = context.getString(R.string.cloudy_amount, cloudEights)

            val hourLabel = WeatherDateFormat.HourAndMinute.format(context, dateZoned)

            val timestamp = rwdsHourlyForecast.timestampInSec
            // An unknown night flag is treated as daytime.
            val isNight = rwdsHourlyForecast.isNight ?: false
            // The weather state arrives as text; a non-numeric state gives null rather than
            // throwing.
            val weather = rwdsHourlyForecast.weather?.state?.toIntOrNull()
            val airTemperature = rwdsHourlyForecast.temperature?.avg?.toFloat()
            val weatherDescription = rwdsHourlyForecast.weather?.text
            val rainProbability = rwdsHourlyForecast.prec?.probability?.toInt()
            val rainVolume = rwdsHourlyForecast.prec?.sum
            val airPressure = rwdsHourlyForecast.pressure?.toFloat()
            val humidity = rwdsHourlyForecast.relativeHumidity
            // Wind is built from the whole hourly entry and, unlike the other readings, is stored
            // as a non-null value.
            val windObject = WindObject.fromHourly(rwdsHourlyForecast)
            val iconUrl = rwdsHourlyForecast.weather?.iconUrl

            return HourForecastItem(
                hourLabel, timestamp, isNight, weather, airTemperature, weatherDescription, rainProbability,
                rainVolume, airPressure, humidity, windObject, cloudText, iconUrl,
            )
        }

    }
}
