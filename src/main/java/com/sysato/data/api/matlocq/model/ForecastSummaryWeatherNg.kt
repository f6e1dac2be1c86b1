/*
 * Holds a forecast summary's weather state and text, both nullable, read from JSON.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastSummaryWeatherNg(
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "text")
    val text: String? = null
)
