package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Precipitation: sum in mm, rain and snow amounts, probability in percent.
 */
data class FcastForecastDailyForecastsInnerSummaryPrec(
    @Json(name = "sum") val sum: Float? = null,
    @Json(name = "rain") val rain: Float? = null,
    @Json(name = "snow") val snow: Float? = null,
    @Json(name = "probability") val probability: Int? = null
)
