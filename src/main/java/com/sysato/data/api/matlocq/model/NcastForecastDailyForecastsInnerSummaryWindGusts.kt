/*
 * Holds the gust part of a wind summary as a number and text.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class NcastForecastDailyForecastsInnerSummaryWindGusts(

    @param:Json(name = "value") val value: Int? = null,

    @param:Json(name = "text") val text: String? = null
)
