/*
 * Moshi-mapped pair of optional state and text strings, both null by default.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class WidgetSummaryForecastTodayWeatherNg(
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "text")
    val text: String? = null,
)
