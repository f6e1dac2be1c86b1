/*
 * Describes one forecast time span with an optional type, start and end times, and weather
 * readings. The significant-wind flag defaults to the wind entry's own flag, or false when wind is
 * absent, unless it is passed explicitly. The start time feeds both a zoned date and an
 * epoch-second timestamp. The `in` operator hands that timestamp to the location timestamp for
 * matching.
 */
package com.sysato.data.uimodel.forecast

import com.sysato.shared.location.utils.LocationDetailTimestamp
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

data class ForecastUwsSpace(
        val type: ForecastSpacesType? = null,
        val from: OffsetDateTime? = null,
        val to: OffsetDateTime? = null,
        val temperature: ForecastUwsSpaceTemperature? = null,
        val weather: ForecastUwsSummaryWeather? = null,
        val weatherAggregated: ForecastUwsSummaryWeatherAggregated? = null,
        val prec: ForecastUwsSummaryPrec? = null,
        val wind: ForecastUwsSpaceWind? = null,
        val windchill: ForecastUwsSpaceWindchill? = null,
        val pressure: ForecastUwsSpacePressure? = null,
        val relativeHumidity: ForecastUwsSpaceRelativeHumidity? = null,
        val sunHours: Float? = null,
        val rainHours: Float? = null,
        val isNight: Boolean? = null,
        val hasSignificantWind: Boolean = wind?.significantWind ?: false
) {

    val dateZoned: ZonedDateTime?
        get() = from?.toZonedDateTime()

    /**
     * With no start time the value is 0; epoch seconds are narrowed from Long to Int.
     */
    val timestampInSec
        get() = from?.toEpochSecond()?.toInt() ?: 0

    operator fun contains(timestamp: LocationDetailTimestamp): Boolean =
            timestamp.matches(timestampInSec)
}
