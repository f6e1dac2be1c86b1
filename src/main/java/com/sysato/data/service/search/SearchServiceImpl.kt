/*
 * Fetches search suggestions from the search API and maps them into UI models. Each method passes
 * the header manager's token, application id, language, user agent and test variant, along with
 * the search key, to the API. The call runs inside the inherited apiRequest block, which supplies
 * the Result. The body is taken with getBodyOrThrow and converted with toUIModel.
 */
package com.sysato.data.service.search

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.sysato.data.api.matlocq.SearchApi
import com.sysato.data.api.matlocq.model.LocationCollection
import com.sysato.data.api.matlocq.model.SearchCombined
import com.sysato.data.mapper.toUIModel
import com.sysato.data.service.BaseNetworkService
import com.sysato.data.uimodel.Location
import com.sysato.data.uimodel.skiarea.CombinedSearchResultsItemsSchema
import com.sysato.data.util.HeaderManager
import kotlinx.coroutines.CoroutineDispatcher

class SearchServiceImpl(
    context: Context,
    private val searchApi: SearchApi,
    private val headerManager: HeaderManager,
    dispatcherIO: CoroutineDispatcher
) : BaseNetworkService(context, dispatcherIO), SearchService {

    override suspend fun getAutoSuggestSearchKey(
        searchKey: String,
        currentLocation: LatLng?
    ): Result<List<Location>> {
        // A missing results list gives an empty list.
        return apiRequest {
            // Header values are read from the header manager on every call, not kept in this
            // class.
            searchApi.searchLocations(
                token = headerManager.token,
                xApplicationId = headerManager.xApplicationId,
                acceptLanguage = headerManager.acceptLanguage,
                userAgent = headerManager.userAgent,
                searchKey = searchKey,
                testVariant = headerManager.abTestVariant
            ).getBodyOrThrow<LocationCollection>().results.orEmpty().map { it.toUIModel() }
        }
    }

    override suspend fun getAutoSuggestCombinedSearchKey(
        searchKey: String,
        currentLocation: LatLng?,
        skiAreasLimit: Int
    ): Result<CombinedSearchResultsItemsSchema> {
        // A null results field gives an empty schema.
        return apiRequest {
            // The Int limit is sent as a BigDecimal, so the default 10 goes out as the decimal 10.
            // Only the results field of the body is mapped.
            searchApi.searchCombined(
                token = headerManager.token,
                xApplicationId = headerManager.xApplicationId,
                acceptLanguage = headerManager.acceptLanguage,
                userAgent = headerManager.userAgent,
                searchKey = searchKey,
                skiAreasLimit = skiAreasLimit.toBigDecimal(),
                testVariant = headerManager.abTestVariant
            ).getBodyOrThrow<SearchCombined>().results?.toUIModel() ?: CombinedSearchResultsItemsSchema()
        }
    }

}
