package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Country of a location: name and ISO code.
 */
data class LocationCountry(
    @Json(name = "name") val name: String? = null,
    @Json(name = "code") val code: String? = null
)
