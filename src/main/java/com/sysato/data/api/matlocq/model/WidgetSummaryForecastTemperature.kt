package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Minimum and maximum temperature of a widget forecast day.
 */
data class WidgetSummaryForecastTemperature(
    @Json(name = "min") val min: Int? = null,
    @Json(name = "max") val max: Int? = null
)
