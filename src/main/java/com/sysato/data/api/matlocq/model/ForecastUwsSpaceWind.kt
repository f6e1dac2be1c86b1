package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastUwsSpaceWind(
    @Json(name = "unit") val unit: String? = null,
    @Json(name = "direction") val direction: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "avg") val avg: Float? = null,
    @Json(name = "min") val min: Float? = null,
    @Json(name = "max") val max: Float? = null,
    @Json(name = "degree") val degree: Float? = null,
    @Json(name = "gusts") val gusts: ForecastUwsSpaceWindGusts? = null,
    @Json(name = "significantWind") val significantWind: Boolean? = null
)
