/*
 * Wraps an optional JSON list of outlook videos for a forecast.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastVideos(
    @Json(name = "outlook")
    val outlook: List<Video>? = null
)
