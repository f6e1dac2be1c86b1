/*
 * Moshi model of an autosuggest response, holding an optional list of location suggestions.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

@Suppress("ArrayInDataClass")
data class Autosuggest(
    /**
     * List of location suggestions
     */
    @Json(name = "location") val location: List<LocationSuggestion>? = null
)
