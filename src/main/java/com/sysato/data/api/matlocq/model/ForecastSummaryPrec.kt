/*
 * Holds precipitation figures, with sum, rain and snow as Float and probability as Int, and each
 * stays null when its key is missing.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastSummaryPrec(
    @Json(name = "sum")
    val sum: Float? = null,

    @Json(name = "rain")
    val rain: Float? = null,

    @Json(name = "snow")
    val snow: Float? = null,

    @Json(name = "probability")
    val probability: Int? = null
)
