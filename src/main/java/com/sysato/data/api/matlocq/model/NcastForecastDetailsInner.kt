/*
 * Holds one forecast detail entry that Moshi maps from JSON. Each entry spans the interval from
 * `from` to `to` and groups nested weather, precipitation, temperature, cloud and wind objects
 * with integer readings and a night flag.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Every property is nullable with a null default, so an instance can be built with any subset of
 * fields and readers must null-check each one.
 */
data class NcastForecastDetailsInner (
    @Json(name = "from") 
    val from: OffsetDateTime? = null,
    @Json(name = "to") 
    val to: OffsetDateTime? = null,
    @Json(name = "weather") 
    val weather: NcastForecastDetailsInnerWeather? = null,
    @Json(name = "weatherAggregated") 
    val weatherAggregated: NcastForecastDetailsInnerWeatherAggregated? = null,
    @Json(name = "prec") 
    val prec: FcastForecastDailyForecastsInnerSummaryPrec? = null,
    @Json(name = "temperature") 
    val temperature: NcastForecastDetailsInnerTemperature? = null,
    @Json(name = "relativeHumidity") 
    val relativeHumidity: Int? = null,
    @Json(name = "pressure") 
    val pressure: Int? = null,
    @Json(name = "clouds") 
    val clouds: FcastForecastDetailsInnerClouds? = null,
    @Json(name = "wind") 
    val wind: NcastForecastDetailsInnerWind? = null,
    @Json(name = "windchill") 
    val windchill: Int? = null,
    @Json(name = "uvIndex") 
    val uvIndex: Int? = null,
    @Json(name = "isNight") 
    val isNight: Boolean? = null
)
