/*
 * Carries the minimum, maximum and average cloud values as integers; any missing key stays null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class FcastForecastDailyForecastsInnerSummaryClouds (

    @Json(name = "min") val min: Int? = null,
    @Json(name = "max") val max: Int? = null,
    @Json(name = "avg") val avg: Int? = null

)
