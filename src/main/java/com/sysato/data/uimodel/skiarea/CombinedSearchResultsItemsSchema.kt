/*
 * Groups location and ski-area search results; either list defaults to null.
 */
package com.sysato.data.uimodel.skiarea

import com.sysato.data.uimodel.Location

data class CombinedSearchResultsItemsSchema(
    val locations: List<Location>? = null,
    val skiAreas: List<SearchSkiArea>? = null,
)
