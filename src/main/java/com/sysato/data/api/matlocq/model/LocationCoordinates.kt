package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Coordinates of a location.
 */
data class LocationCoordinates(
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null,
    @Json(name = "elevation") val elevation: Double? = null
)
