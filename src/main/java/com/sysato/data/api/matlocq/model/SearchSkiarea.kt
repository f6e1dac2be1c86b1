/*
 * Describes one search hit whose country, season and normalized objects Moshi decodes into their
 * own classes.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Every field defaults to null when its key is missing.
 */
data class SearchSkiarea(
    @Json(name = "title") val title: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "path") val path: String? = null,
    @Json(name = "country") val country: SearchSkiareaCountry? = null,
    @Json(name = "season") val season: SearchSkiareaSeason? = null,
    @Json(name = "normalized") val normalized: SearchSkiareaNormalized? = null
)
