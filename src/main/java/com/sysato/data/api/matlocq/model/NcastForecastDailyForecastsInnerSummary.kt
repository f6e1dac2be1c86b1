/*
 * Holds one daily forecast summary as Moshi decodes it from JSON, with each property bound to the
 * key named in its Json annotation. Every property defaults to null, so a payload that lacks any
 * key still decodes.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * As a data class, its equality, hashCode and copy cover all sixteen properties, nested summary
 * objects included.
 */
data class NcastForecastDailyForecastsInnerSummary(
    @Json(name = "from") val from: OffsetDateTime? = null,
    @Json(name = "to") val to: OffsetDateTime? = null,
    @Json(name = "temperature") val temperature: NcastForecastDailyForecastsInnerSummaryTemperature? = null,
    @Json(name = "wind") val wind: NcastForecastDailyForecastsInnerSummaryWind? = null,
    @Json(name = "windchill") val windchill: NcastForecastDailyForecastsInnerSummaryWindchill? = null,
    @Json(name = "weather") val weather: NcastForecastDailyForecastsInnerSummaryWeather? = null,
    @Json(name = "weatherAggregated") val weatherAggregated: NcastForecastDailyForecastsInnerSummaryWeatherAggregated? = null,
    @Json(name = "pressure") val pressure: FcastForecastDailyForecastsInnerSummaryPressure? = null,
    @Json(name = "relativeHumidity") val relativeHumidity: NcastForecastDailyForecastsInnerSummaryRelativeHumidity? = null,
    @Json(name = "prec") val prec: FcastForecastDailyForecastsInnerSummaryPrec? = null,
    @Json(name = "clouds") val clouds: NcastForecastDailyForecastsInnerSummaryClouds? = null,
    @Json(name = "snowLine") val snowLine: NcastForecastDailyForecastsInnerSummarySnowLine? = null,
    @Json(name = "uvIndex") val uvIndex: NcastForecastDailyForecastsInnerSummaryUvIndex? = null,
    @Json(name = "sunHours") val sunHours: Int? = null,
    @Json(name = "rainHours") val rainHours: Int? = null,
    @Json(name = "isNight") val isNight: Boolean? = null
)
