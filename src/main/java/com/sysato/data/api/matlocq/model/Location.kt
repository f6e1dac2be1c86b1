package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * DTO for location information.
 */
data class Location(
    @Json(name = "zip") val zip: String? = null,
    @Json(name = "city") val city: LocationCity? = null,
    @Json(name = "admin1") val admin1: LocationAdmin1? = null,
    @Json(name = "country") val country: LocationCountry? = null,
    @Json(name = "coordinates") val coordinates: LocationCoordinates? = null,
    @Json(name = "details") val details: String? = null,
    @Json(name = "timezone") val timezone: String? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "autosuggest") val autosuggest: LocationAutosuggest? = null,
    @Json(name = "warnRegion") val warnRegion: LocationWarnRegion? = null
)
