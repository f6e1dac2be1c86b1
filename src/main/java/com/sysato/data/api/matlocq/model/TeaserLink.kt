package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class TeaserLink(
    @Json(name = "url") val url: String? = null,
    @Json(name = "text") val text: String? = null
)
