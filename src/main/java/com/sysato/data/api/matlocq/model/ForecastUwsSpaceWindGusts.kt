package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastUwsSpaceWindGusts(
    @Json(name = "value") val value: Float? = null,
    @Json(name = "text") val text: String? = null
)
