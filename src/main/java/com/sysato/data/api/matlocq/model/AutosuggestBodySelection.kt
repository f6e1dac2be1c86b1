package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * The location the user picked from the suggestions.
 */
data class AutosuggestBodySelection(
    @Json(name = "city") val city: String,
    @Json(name = "latitude") val latitude: Float,
    @Json(name = "longitude") val longitude: Float,
    @Json(name = "offset") val offset: Int? = null,
    @Json(name = "position") val position: Int? = null
)
