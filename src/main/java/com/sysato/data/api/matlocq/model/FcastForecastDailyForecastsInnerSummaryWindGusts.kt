package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Wind gusts of a daily forecast summary.
 */
data class FcastForecastDailyForecastsInnerSummaryWindGusts(
    @Json(name = "value") val value: Int? = null,
    @Json(name = "text") val text: String? = null
)
