/*
 * Holds min, max and mean cloud values, and any key absent from the JSON stays null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastSummaryClouds(
    @Json(name = "min")
    val min: Int? = null,

    @Json(name = "max")
    val max: Int? = null,

    @Json(name = "mean")
    val mean: Int? = null
)
