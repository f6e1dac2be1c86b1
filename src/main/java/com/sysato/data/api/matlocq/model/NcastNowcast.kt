package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * NcastNowcast
 * Nowcast
 */
data class NcastNowcast (
    @Json(name = "debug")
    val debug: Debug? = null,
    @Json(name = "date")
    val date: OffsetDateTime? = null,
    @Json(name = "temperature")
    val temperature: Int? = null,
    @Json(name = "weather")
    val weather: NcastNowcastWeather? = null,
    @Json(name = "weatherAggregated")
    val weatherAggregated: NcastNowcastWeatherAggregated? = null,
    @Json(name = "isNight")
    val isNight: Boolean? = null,
    @Json(name = "hasWarnings")
    val hasWarnings: Boolean? = null
)
