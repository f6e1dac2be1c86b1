/*
 * Moshi-mapped record carrying a place name and its latitude and longitude as floats.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class MetricsAutosuggestWcomdbDto(
    @Json(name = "name")
    val name: String,
    @Json(name = "latitude")
    val latitude: Float,
    @Json(name = "longitude")
    val longitude: Float,
)
