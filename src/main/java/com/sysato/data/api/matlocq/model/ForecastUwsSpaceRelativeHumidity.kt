package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastUwsSpaceRelativeHumidity(
    @Json(name = "min") val min: Float? = null,
    @Json(name = "max") val max: Float? = null,
    @Json(name = "avg") val avg: Float? = null
)
