/*
 * Holds one forecast entry's optional readings and derives a zoned time and epoch seconds from its
 * date, which the membership check against a location timestamp relies on.
 */
package com.sysato.data.uimodel.detail

import com.sysato.data.uimodel.daily.DailyUwsForecastsAstronomy
import com.sysato.data.uimodel.forecast.ForecastSummaryWindchill
import com.sysato.shared.location.utils.LocationDetailTimestamp
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

/**
 * hasSignificantWind takes wind's flag once at construction, so copy(wind = …) keeps the earlier
 * flag unless it is also passed.
 */
data class DetailForecasts(
    val date: OffsetDateTime? = null,
    val period: Int? = null,
    val freshSnow: Float? = null,
    val weather: DetailForecastsWeather? = null,
    val sunHours: Int? = null,
    val rainHours: Int? = null,
    val prec: DetailForecastsPrec? = null,
    val temperature: DetailForecastsTemperature? = null,
    val relativeHumidity: Int? = null,
    val pressure: Int? = null,
    val clouds: DetailForecastsClouds? = null,
    val wind: DetailForecastsWind? = null,
    val windchill: ForecastSummaryWindchill? = null,

    val isNight: Boolean? = null,
    val hasSignificantWind: Boolean? = wind?.significationWind,
    var astronomy: DailyUwsForecastsAstronomy? = null
) {

    val dateZoned get(): ZonedDateTime? = date?.toZonedDateTime()

    /**
     * A null date yields 0.
     */
    val timestampInSec get(): Int = (date?.toEpochSecond()?.toInt() ?: 0)


    /**
     * Enables `timestamp in forecast`, delegating the comparison to matches with this entry's
     * epoch seconds.
     */
    operator fun contains(timestamp: LocationDetailTimestamp): Boolean = timestamp.matches(timestampInSec)
}
