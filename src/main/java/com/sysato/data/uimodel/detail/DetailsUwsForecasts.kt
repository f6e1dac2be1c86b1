/*
 * Holds one detail forecast entry, every field optional, and derives zoned time and epoch seconds
 * from its date so a LocationDetailTimestamp can be matched against it.
 */
package com.sysato.data.uimodel.detail

import com.sysato.data.uimodel.daily.DailyUwsForecastsAstronomy
import com.sysato.data.uimodel.forecast.ForecastUwsSummaryWeatherAggregated
import com.sysato.shared.location.utils.LocationDetailTimestamp
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

/**
 * When hasSignificantWind is not passed, it takes wind's significantWind flag, so it is null when
 * wind is null; astronomy stays mutable after construction.
 */
data class DetailsUwsForecasts(
    val date: OffsetDateTime? = null,
    val period: Int? = null,
    val weather: ForecastUwsSummaryWeather? = null,
    val weatherAggregated: ForecastUwsSummaryWeatherAggregated? = null,
    val sunHours: Int? = null,
    val rainHours: Int? = null,
    val prec: DetailsUwsForecastsPrec? = null,
    val temperature: DetailsUwsForecastsTemperature? = null,
    val relativeHumidity: Float? = null,
    val pressure: Float? = null,
    val clouds: DetailsUwsForecastsClouds? = null,
    val wind: DetailsUwsForecastsWind? = null,
    val windchill: Float? = null,
    val isNight: Boolean? = null,
    val hasSignificantWind: Boolean? = wind?.significantWind,
    var astronomy: DailyUwsForecastsAstronomy? = null,
) {
    val dateZoned: ZonedDateTime?
        get() = date?.toZonedDateTime()

    /**
     * Epoch seconds are narrowed to Int, and a null date gives 0, which contains then passes to
     * matches.
     */
    val timestampInSec: Int
        get() = date?.toEpochSecond()?.toInt() ?: 0

    fun contains(
        timestamp: LocationDetailTimestamp,
    ): Boolean = timestamp.matches(timestampInSec)
}
