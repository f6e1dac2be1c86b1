/*
 * Location a forecast refers to: a nested coordinates object and a timezone string, each null when
 * absent.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class FcastForecastLocation(
    @param:Json(name = "coordinates")
    val coordinates: FcastForecastLocationCoordinates? = null,

    @param:Json(name = "timezone")
    val timezone: String? = null,
)
