package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class VideoThumbnails(
    @Json(name = "small") val small: String? = null,
    @Json(name = "medium") val medium: String? = null,
    @Json(name = "big") val big: String? = null,
    @Json(name = "huge") val huge: String? = null
)
