/*
 * Holds one entry of a daily forecast as decoded from JSON by Moshi, with each property bound to
 * the key in its @Json annotation. Every property is nullable and defaults to null, so a key
 * missing from the JSON leaves that property null. The from and to times need an OffsetDateTime
 * adapter registered with Moshi, and the nested objects are decoded by their own model classes.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Being a data class, two instances are equal when all seventeen properties match. Moshi's Int
 * adapter rejects fractional numbers, so sunHours or rainHours sent as 2.5 fails decoding.
 */
data class FcastDailyForecastsSpacesInner (

    @Json(name = "type")
    val type: kotlin.String? = null,

    @Json(name = "from")
    val from: OffsetDateTime? = null,

    @Json(name = "to")
    val to: OffsetDateTime? = null,

    @Json(name = "temperature")
    val temperature: FcastDailyForecastsSpacesInnerTemperature? = null,

    @Json(name = "weather")
    val weather: FcastDailyForecastsSpacesInnerWeather? = null,

    @Json(name = "weatherAggregated")
    val weatherAggregated: FcastDailyForecastsSpacesInnerWeatherAggregated? = null,

    @Json(name = "prec")
    val prec: FcastDailyForecastsSpacesInnerPrec? = null,

    @Json(name = "wind")
    val wind: FcastDailyForecastsSpacesInnerWind? = null,

    @Json(name = "windchill")
    val windchill: FcastDailyForecastsSpacesInnerWindchill? = null,

    @Json(name = "pressure")
    val pressure: FcastDailyForecastsSpacesInnerPressure? = null,

    @Json(name = "relativeHumidity")
    val relativeHumidity: FcastDailyForecastsSpacesInnerRelativeHumidity? = null,

    @Json(name = "clouds")
    val clouds: FcastDailyForecastsSpacesInnerClouds? = null,

    @Json(name = "snowLine")
    val snowLine: FcastDailyForecastsSpacesInnerSnowLine? = null,

    @Json(name = "uvIndex")
    val uvIndex: FcastDailyForecastsSpacesInnerUvIndex? = null,

    @Json(name = "sunHours")
    val sunHours: kotlin.Int? = null,

    @Json(name = "rainHours")
    val rainHours: kotlin.Int? = null,

    @Json(name = "isNight")
    val isNight: kotlin.Boolean? = null

)
