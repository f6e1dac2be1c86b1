/*
 * Holds one day's forecast values, parsed by Gson from the JSON keys named in @SerializedName, and
 * can be stored with Java serialization. Every field is nullable, so any value may be absent. The
 * start time in from feeds both a zoned date and an epoch-seconds value, and contains checks a
 * LocationDetailTimestamp against that seconds value.
 */
package com.sysato.androidclient.webservices.model.v2

import com.google.gson.annotations.SerializedName
import com.sysato.androidclient.content.locationdetail.LocationDetailTimestamp
import java.io.Serializable
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

data class DayWeatherItem(
    @SerializedName("from") val from: OffsetDateTime?,
    @SerializedName("temp_max") val temperatureMax: Float? = null,
    @SerializedName("windchill_max") val temperatureMaxFelt: Float? = null,
    @SerializedName("temp_min") val temperatureMin: Float? = null,
    @SerializedName("windchill_min") val temperatureMinFelt: Float? = null,
    @SerializedName("sunshine_duration") val sunDuration: Float? = null,
    @SerializedName("total_prec") val rainVolume: Float? = null,
    @SerializedName("wind_speed_mean") val windSpeed: Float? = null,
    @SerializedName("wind_gust_max") val windGusts: Float? = null,
    @SerializedName("pressure_nn_mean") val airPressure: Float? = null,
    @SerializedName("relhum_mean") val humidity: Int? = null,
    @SerializedName("prec_probability") val rainProbability: Int? = null,
    @SerializedName("wind_direction") val windDirection: WindDirection? = null,
    @SerializedName("weather_condition") val weatherCondition: WeatherCondition? = null,
    @SerializedName("has_significant_wind") val hasSignificantWind: Boolean? = null,
) : Serializable {

    val dateZoned: ZonedDateTime?
        get() = from?.toZonedDateTime()

    /**
     * Epoch seconds of from, narrowed to Int, or 0 when from is null; for example,
     * 1970-01-01T00:01Z gives 60.
     */
    val timestampInSec: Int
        get() = from?.toEpochSecond()?.toInt() ?: 0

    /**
     * Relies on timestampInSec, so an item without from is checked as timestamp 0.
     */
    fun contains(timestamp: LocationDetailTimestamp): Boolean = timestamp.matches(timestampInSec)

    companion object {
        private const val serialVersionUID: Long = 42
    }
}
