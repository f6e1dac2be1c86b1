package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Title of a location as the search suggests it.
 */
data class LocationAutosuggest(
    @Json(name = "title") val title: String? = null
)
