/*
 * Holds the cloud values nested under a forecast's clouds key, each nullable and null when absent.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class DetailForecastsClouds(
    @Json(name = "high") val high: Int? = null,
    @Json(name = "low") val low: Int? = null,
    @Json(name = "middle") val middle: Int? = null,
    @Json(name = "eights") val eights: Int? = null
)
