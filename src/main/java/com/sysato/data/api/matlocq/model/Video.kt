package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * A video; duration is in seconds.
 */
data class Video(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "streamUrl") val streamUrl: String? = null,
    @Json(name = "date") val date: OffsetDateTime? = null,
    @Json(name = "duration") val duration: java.math.BigDecimal? = null,
    @Json(name = "upcId") val upcId: String? = null,
    @Json(name = "thumbnails") val thumbnails: VideoThumbnails? = null
)
