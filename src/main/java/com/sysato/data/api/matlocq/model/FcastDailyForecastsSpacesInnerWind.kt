package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class FcastDailyForecastsSpacesInnerWind(
    @Json(name = "unit") val unit: String? = null,
    @Json(name = "direction") val direction: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "avg") val avg: Int? = null,
    @Json(name = "min") val min: Int? = null,
    @Json(name = "max") val max: Int? = null,
    @Json(name = "degree") val degree: Int? = null,
    @Json(name = "gusts") val gusts: FcastDailyForecastsSpacesInnerWindGusts? = null,
    @Json(name = "significantWind") val significantWind: Boolean? = null
)
