/*
 * Groups search results into a list of Location and a list of SearchSkiarea, either possibly null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class CombinedSearchResultsItemsSchema (
    @Json(name = "locations")
    val locations: List<Location>? = null,

    @Json(name = "skiAreas")
    val skiAreas: List<SearchSkiarea>? = null

)
