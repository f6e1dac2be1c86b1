package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Videos of a UWS forecast.
 */
data class ForecastUwsVideos(
    @Json(name = "outlook") val outlook: List<Video>? = null
)
