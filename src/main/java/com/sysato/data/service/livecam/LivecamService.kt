package com.sysato.data.service.livecam

import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.LivecamCountryRegion
import com.sysato.data.uimodel.LivecamSearchType
import com.sysato.data.util.NetworkRequestSource
import java.math.BigDecimal

/**
 * Livecams by id, at random, top, by country or region, and near a location.
 */
interface LivecamService {
    suspend fun getLivecamById(
        id: String,
        networkRequestSource: NetworkRequestSource = NetworkRequestSource.MAIN,
    ): Result<Livecam>

    suspend fun getRandomLivecam(networkRequestSource: NetworkRequestSource = NetworkRequestSource.MAIN): Result<Livecam>

    suspend fun getTopLivecams(): Result<List<Livecam>>

    suspend fun getLivecamLocations(): Result<List<LivecamCountryRegion>>

    suspend fun getLivecamsSearchTypeQuery(
        type: LivecamSearchType,
        queryString: String,
        limit: BigDecimal,
    ): Result<List<Livecam>>

    suspend fun getLivecamsNearbyLatitudeLongitude(
        type: LivecamSearchType,
        latitude: Double,
        longitude: Double,
    ): Result<List<Livecam>>
}
