/*
 * Holds the min, max and avg cloud values for a summary, each null when absent.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class NcastForecastDailyForecastsInnerSummaryClouds(
    @Json(name = "min") val min: Int? = null,
    @Json(name = "max") val max: Int? = null,
    @Json(name = "avg") val avg: Int? = null
)
