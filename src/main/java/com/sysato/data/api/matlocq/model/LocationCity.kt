package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * City of a location: name and city code.
 */
data class LocationCity(
    @Json(name = "name") val name: String? = null,
    @Json(name = "code") val code: String? = null
)
