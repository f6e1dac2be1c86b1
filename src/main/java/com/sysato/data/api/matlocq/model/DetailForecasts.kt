/*
 * Holds one forecast entry read by Moshi from JSON, each key mapped via @Json to the same-named
 * property, with weather, precipitation, temperature, clouds and wind parsed into their own nested
 * model classes.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves that field
 * null rather than failing; date and period are deprecated beside from and to.
 */
data class DetailForecasts(
    @Deprecated(message = "This property is deprecated.")
    @Json(name = "date") val date: OffsetDateTime? = null,
    @Json(name = "from") val from: OffsetDateTime? = null,
    @Json(name = "to") val to: OffsetDateTime? = null,
    @Deprecated(message = "This property is deprecated.")
    @Json(name = "period") val period: Int? = null,
    @Json(name = "isAggregated") val isAggregated: Boolean? = null,
    @Json(name = "freshSnow") val freshSnow: Float? = null,
    @Json(name = "weather") val weather: DetailForecastsWeather? = null,
    @Json(name = "weatherAggregated") val weatherAggregated: ForecastSummaryWeatherAggregated? = null,
    @Json(name = "sunHours") val sunHours: Int? = null,
    @Json(name = "rainHours") val rainHours: Int? = null,
    @Json(name = "prec") val prec: DetailForecastsPrec? = null,
    @Json(name = "temperature") val temperature: DetailForecastsTemperature? = null,
    @Json(name = "relativeHumidity") val relativeHumidity: Int? = null,
    @Json(name = "pressure") val pressure: Int? = null,
    @Json(name = "clouds") val clouds: DetailForecastsClouds? = null, // low, middle, high, eights
    @Json(name = "wind") val wind: DetailForecastsWind? = null,
    @Json(name = "windchill") val windchill: ForecastSummaryWindchill? = null,
    @Json(name = "isNight") val isNight: Boolean? = null
)
