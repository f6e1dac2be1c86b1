/*
 * Gives the request's country, language, platform and type as required strings, each under a JSON
 * key of the same name.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class MetricsAutosuggestSettingsDto(
    @Json(name = "country")
    val country: String,
    @Json(name = "language")
    val language: String,
    @Json(name = "platform")
    val platform: String,
    @Json(name = "type")
    val type: String,
)
