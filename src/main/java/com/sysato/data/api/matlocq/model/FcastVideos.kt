/*
 * Wraps the JSON "outlook" array of Video entries; null when absent.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class FcastVideos(
    @Json(name = "outlook") val outlook: List<Video>? = null
)
