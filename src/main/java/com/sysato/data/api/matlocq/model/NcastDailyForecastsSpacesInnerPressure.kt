package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class NcastDailyForecastsSpacesInnerPressure(
    @Json(name = "min") val min: Int? = null,
    @Json(name = "max") val max: Int? = null,
    @Json(name = "avg") val avg: Int? = null
)
