/*
 * Pairs a search query with its combined results, and absent keys stay null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class SearchCombined(
    @Json(name = "searchQuery") val searchQuery: String? = null,
    @Json(name = "results") val results: CombinedSearchResultsItemsSchema? = null
)
