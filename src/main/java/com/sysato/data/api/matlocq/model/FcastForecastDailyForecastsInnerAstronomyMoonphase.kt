package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * 月相
 *
 * @property value 月相值
 * @property text 月相
 */
data class FcastForecastDailyForecastsInnerAstronomyMoonphase(
    @Json(name = "value")
    val value: Int? = null,
    @Json(name = "text")
    val text: String? = null
)
