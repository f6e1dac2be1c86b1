package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Code and name of a state.
 */
data class LocationAdmin1Location(
    @Json(name = "code") val code: String? = null,
    @Json(name = "name") val name: String? = null
)
