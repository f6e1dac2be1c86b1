/*
 * Describes one autosuggest journey step, pairing a search term with a decimal offset.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import java.math.BigDecimal

data class MetricsAutosuggestJourneyDto(
    @Json(name = "offset")
    val offset: BigDecimal,
    @Json(name = "term")
    val term: String,
)
