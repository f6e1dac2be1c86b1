package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * DTO for livecam playlist.
 */
data class LivecamPlaylist(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "items") val items: List<Livecam>? = null
)
