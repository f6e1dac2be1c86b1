package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class FcastForecastDailyForecastsInnerSummaryTemperature(
    @Json(name = "min") val min: Int? = null,
    @Json(name = "max") val max: Int? = null
)
