/*
 * Holds one hourly forecast entry that Gson maps from JSON through the SerializedName keys,
 * covering weather, wind, pressure, humidity, sun and moon times. Every field is nullable and
 * defaults to null, so a key missing from the payload leaves that field null. The class derives a
 * zoned date and an epoch-second stamp from its offset date, and contains passes that stamp to a
 * LocationDetailTimestamp for comparison.
 */
package com.sysato.androidclient.webservices.model.v2

import com.google.gson.annotations.SerializedName
import com.sysato.androidclient.content.locationdetail.LocationDetailTimestamp
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

/**
 * timestampInSec narrows toEpochSecond's Long to Int, keeping only its low 32 bits, and falls back
 * to 0 when date is null, so a forecast without a date is compared as timestamp 0 in contains;
 * dateZoned is null exactly when date is null.
 */
data class RWDSHourlyForecast(
    @SerializedName("date")
    val date: OffsetDateTime? = null,

    @SerializedName("temp_2m")
    val temperature: Float? = null,

    @SerializedName("clouds")
    val clouds: Int? = null,

    @SerializedName("total_prec")
    val rainVolume: Float? = null,

    @SerializedName("wind_speed")
    val windSpeed: Float? = null,

    @SerializedName("wind_gust")
    val windGusts: Float? = null,

    @SerializedName("pressure_nn")
    val airPressure: Float? = null,

    @SerializedName("relative_humidity")
    val humidity: Int? = null,

    @SerializedName("prec_probability")
    val rainProbability: Int? = null,

    @SerializedName("isNight")
    val isNight: Boolean? = null,

    @SerializedName("weather_condition")
    val weatherCondition: WeatherCondition? = null,

    @SerializedName("wind_direction")
    val windDirection: WindDirection? = null,

    @SerializedName("has_significant_wind")
    val hasSignificantWind: Boolean? = null,

    @SerializedName("sunrise")
    val sunrise: OffsetDateTime? = null,

    @SerializedName("sunset")
    val sunset: OffsetDateTime? = null,

    @SerializedName("moonrise")
    val moonrise: OffsetDateTime? = null,

    @SerializedName("moonset")
    val moonset: OffsetDateTime? = null,

    @SerializedName("moonphase")
    val moonphase: Int? = null,
) {
    // -- Public APIs ----------------------------------------------------------------
    val dateZoned: ZonedDateTime?
        get() = date?.toZonedDateTime()

    /**
     * Returns the timestamp of this forecast in epoch seconds, or 0 if there is no date.
     */
    val timestampInSec: Int
        get() = date?.toEpochSecond()?.toInt() ?: 0

    /**
     * Checks whether the given timestamp matches this forecast's timestamp.
     */
    fun contains(timestamp: LocationDetailTimestamp): Boolean =
        timestamp.matches(timestampInSec)
}
