/*
 * Declares suspend lookups that turn a search key into location suggestions, either as a plain
 * list or as a combined schema with a ski-area limit, each returned as a Result.
 */
package com.sysato.data.service.search

import com.google.android.gms.maps.model.LatLng
import com.sysato.data.uimodel.Location
import com.sysato.data.uimodel.skiarea.CombinedSearchResultsItemsSchema

interface SearchService {
    suspend fun getAutoSuggestSearchKey(
        searchKey: String,
        currentLocation: LatLng? = null
    ): Result<List<Location>>

    suspend fun getAutoSuggestCombinedSearchKey(
        searchKey: String,
        currentLocation: LatLng? = null,
        skiAreasLimit: Int = 10
    ): Result<CombinedSearchResultsItemsSchema>
}
