package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * One typed search term and its time offset.
 */
data class AutosuggestBodyJourneyInner(
    @Json(name = "offset") val offset: Int? = null,
    @Json(name = "term") val term: String
)
