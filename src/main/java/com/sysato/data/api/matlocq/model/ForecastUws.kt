/*
 * Groups the forecast, videos and health sections of a response; any absent section stays null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastUws(
    @Json(name = "forecast") val forecast: ForecastUwsCollection? = null,
    @Json(name = "videos") val videos: FcastVideos? = null,
    @Json(name = "health") val health: HealthUwsCollection? = null
)
