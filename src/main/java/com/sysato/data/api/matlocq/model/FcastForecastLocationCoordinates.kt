/*
 * Moshi-mapped location coordinates; any field missing from the JSON stays null by default.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class FcastForecastLocationCoordinates(
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null,
    @Json(name = "elevation") val elevation: Int? = null
)
