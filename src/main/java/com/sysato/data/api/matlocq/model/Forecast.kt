/*
 * Top-level forecast response joining forecast, videos and health sections; each is null if
 * omitted.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class Forecast(
    @Json(name = "forecast") val forecast: ForecastCollection? = null,
    @Json(name = "videos") val videos: FcastVideos? = null,
    @Json(name = "health") val health: HealthCollection? = null
)
