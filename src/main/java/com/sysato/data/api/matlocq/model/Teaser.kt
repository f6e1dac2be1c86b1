package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * An article teaser of a playlist.
 */
data class Teaser(
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "link") val link: TeaserLink? = null,
    @Json(name = "thumbnails") val thumbnails: VideoThumbnails? = null
)
