package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * DTO for livecam thumbnails.
 */
data class LivecamThumbnails(
    @Json(name = "medium") val medium: String? = null,
    @Json(name = "big") val big: String? = null
)
