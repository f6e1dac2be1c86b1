/*
 * Groups one forecast period's nullable weather aggregates between optional from and to times.
 * hasSignificantWind defaults to the wind's significationWind flag, or to false when either is
 * null. The derived members read only from: dateZoned converts it, and contains matches its epoch
 * seconds against a timestamp.
 */
package com.sysato.data.uimodel.forecast

import com.sysato.data.uimodel.weather.ncast.WeatherState
import com.sysato.shared.location.utils.LocationDetailTimestamp
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

data class ForecastSummary(
    val from: OffsetDateTime? = null,
    val to: OffsetDateTime? = null,

    val temperature: ForecastSummaryTemperature? = null,
    val wind: ForecastSummaryWind? = null,
    val windchill: ForecastSummaryWindchill? = null,
    val weatherState: WeatherState? = null,
    val pressure: ForecastSummaryPressure? = null,
    val relativeHumidity: ForecastSummaryRelativeHumidity? = null,
    val prec: ForecastSummaryPrec? = null,
    val clouds: ForecastSummaryClouds? = null,
    val snowLine: ForecastSummarySnowLine? = null,
    val sunHours: Int? = null,
    val rainHours: Int? = null,

    val hasSignificantWind: Boolean = wind?.significationWind ?: false,
) {

    val dateZoned: ZonedDateTime?
        get() = from?.toZonedDateTime()


    /**
     * A missing from yields 0, so contains then tests the timestamp against epoch second zero.
     */
    val timestampInSec: Int
        get() = from?.toEpochSecond()?.toInt() ?: 0


    fun contains(timestamp: LocationDetailTimestamp): Boolean = timestamp.matches(timestampInSec)
}
