package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * A location the app's own location search offered.
 */
data class AutosuggestBodyWcomdbInner(
    @Json(name = "cityName") val cityName: String,
    @Json(name = "latitude") val latitude: Float,
    @Json(name = "longitude") val longitude: Float
)
