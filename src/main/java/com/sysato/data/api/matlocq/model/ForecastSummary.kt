/*
 * Holds one decoded forecast summary, where from and to bound the period and nested types carry
 * each quantity's figures. Every property is nullable and defaults to null, so a key missing from
 * the JSON leaves its field null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Moshi has no built-in OffsetDateTime adapter, so decoding from and to needs one registered. The
 * Json names pin each key even if a property is renamed.
 */
data class ForecastSummary(
    @Json(name = "from")
    val from: OffsetDateTime? = null,

    @Json(name = "to")
    val to: OffsetDateTime? = null,

    @Json(name = "temperature")
    val temperature: ForecastSummaryTemperature? = null,

    @Json(name = "wind")
    val wind: ForecastSummaryWind? = null,

    @Json(name = "windchill")
    val windchill: ForecastSummaryWindchill? = null,

    @Json(name = "weather")
    val weather: ForecastSummaryWeather? = null,

    @Json(name = "weatherAggregated")
    val weatherAggregated: ForecastSummaryWeatherAggregated? = null,

    @Json(name = "pressure")
    val pressure: ForecastSummaryPressure? = null,

    @Json(name = "relativeHumidity")
    val relativeHumidity: ForecastSummaryRelativeHumidity? = null,

    @Json(name = "prec")
    val prec: ForecastSummaryPrec? = null,

    @Json(name = "clouds")
    val clouds: ForecastSummaryClouds? = null,

    @Json(name = "snowLine")
    val snowLine: ForecastSummarySnowLine? = null,

    @Json(name = "freshSnow")
    @Deprecated("This property is deprecated.")
    val freshSnow: Float? = null,

    @Json(name = "snowHeight")
    val snowHeight: Int? = null,

    @Json(name = "sunHours")
    val sunHours: Int? = null,

    @Json(name = "rainHours")
    val rainHours: Int? = null
)
