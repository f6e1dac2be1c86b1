/*
 * Holds a windchill min and max, both nullable integers from JSON.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class NcastDailyForecastsSpacesInnerWindchill (
    @Json(name = "min")
    val min: Int? = null,

    @Json(name = "max")
    val max: Int? = null
)
