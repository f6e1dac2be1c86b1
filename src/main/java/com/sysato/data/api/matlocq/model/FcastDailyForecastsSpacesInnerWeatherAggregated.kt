package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class FcastDailyForecastsSpacesInnerWeatherAggregated(
    @Json(name = "state") val state: Int? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "iconUrl") val iconUrl: String? = null
)
