package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Wind gusts of a forecast space.
 */
data class FcastDailyForecastsSpacesInnerWindGusts(
    @Json(name = "value") val value: Int? = null,
    @Json(name = "text") val text: String? = null
)
