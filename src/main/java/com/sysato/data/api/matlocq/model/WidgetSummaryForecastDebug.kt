package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Debug information of the widget forecast.
 */
data class WidgetSummaryForecastDebug(
    @Json(name = "run") val run: String? = null
)
