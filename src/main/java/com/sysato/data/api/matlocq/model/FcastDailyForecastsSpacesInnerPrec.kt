package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class FcastDailyForecastsSpacesInnerPrec(
    @Json(name = "sum") val sum: Float? = null,
    @Json(name = "rain") val rain: Float? = null,
    @Json(name = "snow") val snow: Float? = null,
    @Json(name = "probability") val probability: Float? = null
)
