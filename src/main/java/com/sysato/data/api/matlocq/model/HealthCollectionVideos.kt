package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * A video of the health collection.
 */
data class HealthCollectionVideos(
    @Json(name = "title") val title: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "icon-url") val iconUrl: String? = null,
    @Json(name = "deeplink") val deeplink: String? = null
)
