package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * 月星座
 *
 * @property value 月星座值
 * @property text 月星座
 */
data class FcastForecastDailyForecastsInnerAstronomyMoonzodiac(
    @Json(name = "value")
    val value: Int? = null,
    @Json(name = "text")
    val text: String? = null
)
