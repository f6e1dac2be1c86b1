/*
 * Moshi-mapped livecam record holding an id, name, description, stream link, owner and view count,
 * plus nested location, coordinates and thumbnails objects and a creation timestamp.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import java.math.BigDecimal
import org.threeten.bp.OffsetDateTime

/**
 * Every field defaults to null, so JSON that lacks a key still parses; views is read as a
 * BigDecimal, which keeps its exact decimal form.
 */
data class Livecam (
        @Json(name = "id")
        val id: String? = null,

        @Json(name = "name")
        val name: String? = null,

        @Json(name = "location")
        val location: LivecamLocation? = null,

        @Json(name = "coordinates")
        val coordinates: LivecamCoordinates? = null,

        @Json(name = "description")
        val description: String? = null,

        @Json(name = "streamUrl")
        val streamUrl: String? = null,

        @Json(name = "owner")
        val owner: String? = null,

        @Json(name = "views")
        val views: BigDecimal? = null,

        @Json(name = "createDate")
        val createDate: OffsetDateTime? = null,

        @Json(name = "upcId")
        val upcId: String? = null,

        @Json(name = "thumbnails")
        val thumbnails: LivecamThumbnails? = null
)
