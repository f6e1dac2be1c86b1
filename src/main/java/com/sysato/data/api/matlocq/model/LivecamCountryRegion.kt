package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * DTO for Livecam country-region information.
 */
data class LivecamCountryRegion(
    @Json(name = "country") val country: String? = null,
    @Json(name = "regions") val regions: List<String?>? = null
)
