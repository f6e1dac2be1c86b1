/*
 * Location read by Moshi, reusing the forecast coordinates type beside a nullable timezone string.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class NcastLocation(

    @Json(name = "coordinates")
    val coordinates: FcastForecastLocationCoordinates? = null,

    @Json(name = "timezone")
    val timezone: String? = null

)
