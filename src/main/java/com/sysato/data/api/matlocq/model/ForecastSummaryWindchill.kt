/*
 * Carries windchill min, max and avg from JSON; missing keys stay null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastSummaryWindchill(
    @Json(name = "min") val min: Int? = null,
    @Json(name = "max") val max: Int? = null,
    @Json(name = "avg") val avg: Int? = null
)
