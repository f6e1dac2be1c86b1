package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * First-level administrative area (state) of a location.
 */
data class LocationAdmin1(
    @Json(name = "code") val code: String? = null,
    @Json(name = "location") val location: LocationAdmin1Location? = null
)
