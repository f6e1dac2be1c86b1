package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Aggregated weather state of a forecast summary or space.
 */
data class ForecastSummaryWeatherAggregated(
    @Json(name = "state") val state: Int? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "iconUrl") val iconUrl: String? = null
)
