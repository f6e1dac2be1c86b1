package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * DTO for Livecam location.
 */
data class LivecamLocation(
    @Json(name = "city") val city: LivecamLocationCity? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "region") val region: String? = null
)
