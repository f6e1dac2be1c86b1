package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * A ski area near a geolocation; distance is in kilometres.
 */
data class Skiarea(
    @Json(name = "title") val title: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "path") val path: String? = null,
    @Json(name = "distance") val distance: Float? = null,
    @Json(name = "slopeMeters") val slopeMeters: SkiareaSlopeMeters? = null,
    @Json(name = "country") val country: SearchSkiareaCountry? = null,
    @Json(name = "season") val season: SearchSkiareaSeason? = null,
    @Json(name = "normalized") val normalized: SearchSkiareaNormalized? = null
)
