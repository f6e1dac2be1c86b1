/*
 * Moshi model for a period's pressure as nullable integer min, max and mean.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastSpacePressure(
    @Json(name = "min")
    val min: Int? = null,

    @Json(name = "max")
    val max: Int? = null,

    @Json(name = "mean")
    val mean: Int? = null,
)
