/*
 * Moshi-mapped pollen response holding debug info, a forecast list and videos, each nullable.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class PollenWcom(
    @Json(name = "debug") val debug: PollenWcomDebug? = null,
    @Json(name = "pollenForecast") val pollenForecast: List<PollenWcomForecast>? = null,
    @Json(name = "videos") val videos: List<Video>? = null
)
