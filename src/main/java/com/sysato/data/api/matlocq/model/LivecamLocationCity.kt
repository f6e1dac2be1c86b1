package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * DTO for Livecam city information.
 */
data class LivecamLocationCity(
    @Json(name = "name") val name: String? = null,
    @Json(name = "code") val code: String? = null
)
