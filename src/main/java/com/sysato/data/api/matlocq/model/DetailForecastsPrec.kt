/*
 * Holds the precipitation part of a detailed forecast, read from JSON by Moshi.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Keys missing from the JSON leave their field null; the JSON key class fills propertyClass.
 */
data class DetailForecastsPrec(
    @Json(name = "sum") val sum: Float? = null,
    @Json(name = "rain") val rain: Float? = null,
    @Json(name = "snow") val snow: Float? = null,
    @Json(name = "probability") val probability: Int? = null,
    @Json(name = "sumAsRain") val sumAsRain: Float? = null,
    @Json(name = "class") val propertyClass: Int? = null
)
