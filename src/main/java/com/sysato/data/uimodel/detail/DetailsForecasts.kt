package com.sysato.data.uimodel.detail

import com.sysato.data.uimodel.daily.DailyForecastsAstronomy
import com.sysato.data.uimodel.weather.ncast.WeatherState
import com.sysato.shared.location.utils.LocationDetailTimestamp
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

/**
 * Data container class for the details of day forecast.
 * This class contains all the information required to display the details.
 */
data class DetailsForecasts(
    /** Forecast date */
    val date: OffsetDateTime? = null,
    /** Period */
    val period: Int? = null,
    val weatherState: WeatherState? = null,
    /** Sunshine (in hours) */
    val sunHours: Int? = null,
    /** Rain duration */
    val rainHours: Int? = null,
    /** Precipitation information*/
    val prec: DetailsForecastsPrec? = null,
    /** Temperature information */
    val temperature: DetailsForecastsTemperature? = null,
    /** Relative humidity */
    val relativeHumidity: Int? = null,
    /** Pressure */
    val pressure: Int? = null,
    /** Cloud information */
    val clouds: DetailsForecastsClouds? = null,
    /** Wind information */
    val wind: DetailsForecastsWind? = null,
    val windchill: Int? = null,
    /** UV Index */
    val uvIndex: Int? = null,

    val hasSignificantWind: Boolean? = wind?.significantWind,
    var astronomy: DailyForecastsAstronomy? = null
) {
    /**
     * Returns null when date is null; otherwise the zone is the date's own fixed offset, so no
     * zone rules are applied.
     */
    fun getDateZoned(): ZonedDateTime? = date?.toZonedDateTime()

    /** Forecast timestamp in seconds from epoch 1970 */
    fun getTimestampInSec() = date?.toEpochSecond()?.toInt() ?: 0

    /**
     * Enables `timestamp in forecast`. A forecast without a date is compared as timestamp 0, since
     * getTimestampInSec falls back to 0.
     */
    operator fun contains(timestamp: LocationDetailTimestamp) = timestamp.matches(getTimestampInSec())
}
