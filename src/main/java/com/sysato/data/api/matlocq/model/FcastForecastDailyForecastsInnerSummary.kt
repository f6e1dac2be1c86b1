/*
 * Holds one daily forecast summary as Moshi decodes it: the span between from and to, nested
 * groups for temperature, wind, precipitation, clouds and more, whole-hour counts of sun and rain,
 * and a night flag. Each @Json name maps a JSON key to the property beside it, and each nested
 * summary type is decoded the same way in turn.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Every property is nullable with a null default, so a missing key leaves null instead of failing.
 * Moshi ships no adapter for OffsetDateTime, so from and to decode only when one is registered.
 */
data class FcastForecastDailyForecastsInnerSummary (

    @Json(name = "from") val from: OffsetDateTime? = null,
    @Json(name = "to") val to: OffsetDateTime? = null,
    @Json(name = "temperature") val temperature: FcastForecastDailyForecastsInnerSummaryTemperature? = null,
    @Json(name = "wind") val wind: FcastForecastDailyForecastsInnerSummaryWind? = null,
    @Json(name = "windchill") val windchill: FcastForecastDailyForecastsInnerSummaryWindchill? = null,
    @Json(name = "weather") val weather: FcastForecastDailyForecastsInnerSummaryWeather? = null,
    @Json(name = "weatherAggregated") val weatherAggregated: FcastForecastDailyForecastsInnerSummaryWeatherAggregated? = null,
    @Json(name = "pressure") val pressure: FcastForecastDailyForecastsInnerSummaryPressure? = null,
    @Json(name = "relativeHumidity") val relativeHumidity: FcastForecastDailyForecastsInnerSummaryRelativeHumidity? = null,
    @Json(name = "prec") val prec: FcastForecastDailyForecastsInnerSummaryPrec? = null,
    @Json(name = "clouds") val clouds: FcastForecastDailyForecastsInnerSummaryClouds? = null,
    @Json(name = "snowLine") val snowLine: FcastForecastDailyForecastsInnerSummarySnowLine? = null,
    @Json(name = "uvIndex") val uvIndex: FcastForecastDailyForecastsInnerSummaryUvIndex? = null,
    @Json(name = "sunHours") val sunHours: Int? = null,
    @Json(name = "rainHours") val rainHours: Int? = null,
    @Json(name = "isNight") val isNight: Boolean? = null

)
