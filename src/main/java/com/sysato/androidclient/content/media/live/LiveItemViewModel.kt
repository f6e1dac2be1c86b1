/*
 * Fetches livecams for one region of a chosen country category, and fetches again when another
 * region is selected. initViewModel must run first, because createRetrofitCall, getRegions and
 * onRegionChange all read the lateinit category and currentRegion. Each provider picks the
 * top-livecams call or a country or region search, and both report through the callback.
 */
package com.sysato.androidclient.content.media.live

import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.dataservices.repository.RemoteDataProvider
import com.sysato.androidclient.dataservices.repository.RemoteViewModel
import com.sysato.data.api.corelegacy.RemoteDataCallback
import com.sysato.data.legacy.LiveItem
import com.sysato.data.legacy.LiveRegion
import com.sysato.data.service.livecam.LivecamService
import com.sysato.data.uimodel.LivecamCountryRegion
import com.sysato.data.uimodel.LivecamSearchType
import com.sysato.data.util.DataFetchingError
import kotlinx.coroutines.launch
import java.math.BigDecimal

class LiveItemViewModel(private val livecamService: LivecamService) :
    RemoteViewModel<Array<LiveItem>>() {
    private lateinit var category: LivecamCountryRegion
    private lateinit var currentRegion: LiveRegion

    fun initViewModel(category: LivecamCountryRegion, initialRegionIndex: Int) {
        val regions = category.getRegionsForApp()

        this.category = category
        // An out-of-range index falls back to the first region. With three regions, 2 gives
        // regions[2], while 3 or -1 gives regions[0].
        this.currentRegion =
            if (initialRegionIndex >= 0 && initialRegionIndex < regions.size) regions[initialRegionIndex] else regions[0]
    }

    override fun createRetrofitCall(): RemoteDataProvider<Array<LiveItem>> {
        // The fields are copied into locals so that a provider keeps its region after
        // onRegionChange. The local currentRegion shadows the property and holds the region
        // string.
        val isTopCountry = currentRegion.isTopCountry
        val isTopRegion = currentRegion.isTopRegion
        val currentCountry = currentRegion.country
        val currentRegion = currentRegion.region

        // Checked in order: top country uses the top list, top region searches its country limited
        // to TOP_CAMS (7), and any other region searches with ALL_CAMS (-1).
        return RemoteDataProvider { _, callback ->
            if (isTopCountry) {
                getTopLivecams(callback)
            } else if (isTopRegion && currentCountry != null) {
                getLivecamsSearchTypeQuery(
                    LivecamSearchType.COUNTRY, currentCountry,
                    BigDecimal(TOP_CAMS), callback
                )
            } else if (currentRegion != null) {
                getLivecamsSearchTypeQuery(
                    LivecamSearchType.REGION, currentRegion,
                    BigDecimal(ALL_CAMS), callback
                )
            }
        }
    }

    private fun getLivecamsSearchTypeQuery(
        searchType: LivecamSearchType,
        searchValue: String,
        limit: BigDecimal,
        callback: RemoteDataCallback<Array<LiveItem>>
    ) {
        // viewModelScope resumes on the main dispatcher, so the callback runs on the main thread.
        viewModelScope.launch {
            val result = livecamService.getLivecamsSearchTypeQuery(searchType, searchValue, limit)
            result.onSuccess {
                callback.success(LiveItem.from(it).toTypedArray())
                return@launch
            }
            result.exceptionOrNull()?.let {
                callback.failure(DataFetchingError.createFrom(it))
            }
        }
    }

    private fun getTopLivecams(callback: RemoteDataCallback<Array<LiveItem>>) {
        viewModelScope.launch {
            val result = livecamService.getTopLivecams()
            result.onSuccess {
                callback.success(LiveItem.from(it).toTypedArray())
                return@launch
            }
            result.exceptionOrNull()?.let {
                callback.failure(DataFetchingError.createFrom(it))
            }
        }
    }


    fun getRegions(): MutableList<LiveRegion?> {
        // Returns a new mutable copy, so callers can edit it without changing the category.
        return category.getRegionsForApp().toMutableList<LiveRegion?>()
    }

    fun onRegionChange(regionSelected: LiveRegion) {
        // Reselecting an equal region triggers no fetch. The region is stored before fetchData so
        // that later providers use it.
        if (currentRegion != regionSelected) {
            currentRegion = regionSelected
            super.fetchData()
        }
    }

    companion object {
        private const val ALL_CAMS = -1
        private const val TOP_CAMS = 7
    }
}
