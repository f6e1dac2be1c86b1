package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * An offset of 20 starts the results at the twenty-first hit.
 */
@Suppress("ArrayInDataClass")
data class AutosuggestBodyJourney(
    /**
     * Index of the first hit to fetch.
     */
    @Json(name = "offset") val offset: Int? = null,
    /**
     * Search term
     */
    @Json(name = "term") val term: String? = null
)
