package com.sysato.data.service.location

import android.content.Context
import com.sysato.data.api.matlocq.LocationsApi
import com.sysato.data.mapper.toUIModel
import com.sysato.data.service.BaseNetworkService
import com.sysato.data.uimodel.Location
import com.sysato.data.uimodel.LocationCollection
import com.sysato.data.util.HeaderManager
import com.sysato.data.util.NetworkRequestSource
import com.sysato.data.util.PrecisionManager
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Coordinates are rounded by precisionManager before they are sent.
 */
class LocationApiServiceImpl(
    context: Context,
    private val locationsApi: LocationsApi,
    private val headerManager: HeaderManager,
    private val precisionManager: PrecisionManager,
    dispatcherIO: CoroutineDispatcher,
) : BaseNetworkService(context, dispatcherIO), LocationApiService {

    companion object {
        /**
         * Nearby search: at most this many locations within this many kilometres.
         */
        private val NEARBY_LIMIT = BigDecimal(10)
        private val NEARBY_DISTANCE = BigDecimal(10)
    }

    override suspend fun getLocationByCityCode(cityCode: String): Result<Location> = apiRequest {
        locationsApi.locationsLocationCodeGet(
            token = headerManager.token,
            xApplicationId = headerManager.xApplicationId,
            userAgent = headerManager.userAgent,
            acceptLanguage = headerManager.acceptLanguage,
            locationCode = cityCode,
            testVariant = headerManager.abTestVariant,
        ).getBodyOrThrow().toUIModel()
    }

    override suspend fun getLocationsByQueryString(queryString: String): Result<LocationCollection> = apiRequest {
        locationsApi.locationsSearchQueryStringGet(
            token = headerManager.token,
            xApplicationId = headerManager.xApplicationId,
            userAgent = headerManager.userAgent,
            acceptLanguage = headerManager.acceptLanguage,
            queryString = queryString,
            testVariant = headerManager.abTestVariant,
        ).getBodyOrThrow().toUIModel()
    }

    override suspend fun getLocationsByLatitudeLongitude(
        latitude: Double,
        longitude: Double,
        networkRequestSource: NetworkRequestSource,
    ): Result<LocationCollection> = apiRequest {
        locationsApi.searchNearbyByGeo(
            token = headerManager.token,
            xApplicationId = headerManager.xApplicationId,
            userAgent = headerManager.getCustomUserAgent(networkRequestSource),
            acceptLanguage = headerManager.acceptLanguage,
            latitude = precisionManager.getApiPrecised(latitude),
            longitude = precisionManager.getApiPrecised(longitude),
            limit = NEARBY_LIMIT,
            distance = NEARBY_DISTANCE,
            testVariant = headerManager.abTestVariant,
        ).getBodyOrThrow().toUIModel()
    }
}
