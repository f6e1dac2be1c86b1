/*
 * Moshi-mapped pair of optional Video lists, keyed by JSON outlook and location.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class CurrentVideos(
    @Json(name = "outlook") val outlook: List<Video>? = null,
    @Json(name = "location") val location: List<Video>? = null
)
