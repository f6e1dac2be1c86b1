/*
 * Describes one forecast interval with its time range and weather values, and matches
 * location-detail timestamps against the interval's start in epoch seconds.
 */
package com.sysato.data.uimodel.forecast

import com.sysato.data.uimodel.weather.ncast.WeatherState
import com.sysato.shared.location.utils.LocationDetailTimestamp
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

data class ForecastSpace(
    val type: ForecastSpacesType? = null,

    val from: OffsetDateTime? = null,

    val to: OffsetDateTime? = null,

    val temperature: ForecastSpaceTemperature? = null,

    val weatherState: WeatherState? = null,

    val prec: ForecastSummaryPrec? = null,

    val wind: ForecastSpaceWind? = null,

    val windchill: ForecastSummaryWindchill? = null,

    val pressure: ForecastSpacePressure? = null,

    val relativeHumidity: ForecastSpaceRelativeHumidity? = null,

    val sunHours: Int? = null,

    val rainHours: Int? = null,

    val hasSignificantWind: Boolean = wind?.significantWind ?: false,
) {
    /**
     * Start of the interval in epoch seconds, truncated to Int; 0 when from is null.
     */
    private val timestampInSec: Int
        get() = from?.toEpochSecond()?.toInt() ?: 0

    fun contains(timestamp: LocationDetailTimestamp): Boolean {
        return timestamp.matches(timestampInSec)
    }

    val dateZoned: ZonedDateTime?
        get() = from?.toZonedDateTime()
}
