package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Warn region of a location.
 */
data class LocationWarnRegion(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null
)
