/*
 * Moshi maps optional integer min and max windchill values; absent JSON fields stay null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class FcastDailyForecastsSpacesInnerWindchill (
    @Json(name = "min")
    val min: kotlin.Int? = null,

    @Json(name = "max")
    val max: kotlin.Int? = null

)
