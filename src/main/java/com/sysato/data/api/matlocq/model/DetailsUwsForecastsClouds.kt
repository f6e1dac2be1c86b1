/*
 * Holds cloud data that Moshi decodes from JSON: four nullable Int fields, each null when its key
 * is absent.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class DetailsUwsForecastsClouds(
    @Json(name = "high") val high: Int? = null,
    @Json(name = "low") val low: Int? = null,
    @Json(name = "middle") val middle: Int? = null,
    @Json(name = "eights") val eights: Int? = null
)
