package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Locations found for a search query or near a geolocation.
 */
data class LocationCollection(
    @Json(name = "searchQuery") val searchQuery: String? = null,
    @Json(name = "results") val results: List<Location>? = null
)
