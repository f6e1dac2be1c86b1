package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastUwsSpaceTemperature(
    @Json(name = "min") val min: Float? = null,
    @Json(name = "max") val max: Float? = null
)
