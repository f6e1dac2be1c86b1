package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class TeaserPlaylist(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "items") val items: List<Teaser>? = null
)
