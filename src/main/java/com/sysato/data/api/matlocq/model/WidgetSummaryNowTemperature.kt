package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Current temperature of the widget summary.
 */
data class WidgetSummaryNowTemperature(
    @Json(name = "avg") val avg: Int? = null
)
