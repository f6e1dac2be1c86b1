/*
 * Moshi-mapped current-conditions payload nesting debug, weather and wind objects; each JSON key
 * maps to the same-named property.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * All properties default to null, so absent keys yield null instead of failing; the OffsetDateTime
 * fields need a Moshi adapter for that type.
 */
data class CurrentNow(
    @Json(name = "debug") val debug: CurrentNowDebug? = null,
    @Json(name = "date") val date: OffsetDateTime? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "temperature") val temperature: Int? = null,
    @Json(name = "sunset") val sunset: OffsetDateTime? = null,
    @Json(name = "sunrise") val sunrise: OffsetDateTime? = null,
    @Json(name = "weather") val weather: CurrentNowWeather? = null,
    @Json(name = "weatherAggregated") val weatherAggregated: CurrentNowWeather? = null,
    @Json(name = "wind") val wind: CurrentNowWind? = null,
    @Json(name = "isNight") val isNight: Boolean? = null,
    @Json(name = "hasWarnings") val hasWarnings: Boolean? = null
)
