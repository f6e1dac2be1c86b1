/*
 * Describes the chosen autosuggest entry by name, float latitude and longitude, and BigDecimal
 * offset and position. Every field is required.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import java.math.BigDecimal

data class MetricsAutosuggestSelectionDto(
    @Json(name = "name")
    val name: String,
    @Json(name = "latitude")
    val latitude: Float,
    @Json(name = "longitude")
    val longitude: Float,
    @Json(name = "offset")
    val offset: BigDecimal,
    @Json(name = "position")
    val position: BigDecimal,
)
