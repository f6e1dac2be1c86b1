/*
 * Holds the prec object that Moshi decodes from JSON: sum, rain and snow as nullable Floats, and
 * probability as a nullable Int.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class DetailsUwsForecastsPrec(
    @Json(name = "sum") val sum: Float? = null,
    @Json(name = "rain") val rain: Float? = null,
    @Json(name = "snow") val snow: Float? = null,
    @Json(name = "probability") val probability: Int? = null
)
