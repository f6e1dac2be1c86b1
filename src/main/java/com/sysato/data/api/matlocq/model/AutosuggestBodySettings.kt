package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Country, language, platform and search type of the search.
 */
data class AutosuggestBodySettings(
    @Json(name = "country") val country: String,
    @Json(name = "language") val language: String,
    @Json(name = "platform") val platform: String,
    @Json(name = "type") val type: String
)
