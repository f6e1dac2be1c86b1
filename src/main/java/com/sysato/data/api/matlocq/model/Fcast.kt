package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Holds the forecast, videos and health data.
 */
data class Fcast(
    @Json(name = "forecast") val forecast: FcastForecast? = null,
    @Json(name = "videos") val videos: FcastVideos? = null,
    @Json(name = "health") val health: HealthCollectionUwsV2? = null
)
