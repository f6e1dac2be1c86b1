/*
 * Fetches three kinds of info items (livecams, items for a location code, and warnings for a
 * coordinate pair) and turns each response into a list of NcastInfoItemsCollection. Each method
 * passes the current HeaderManager values to an InfoitemsApi call inside apiRequest from
 * BaseNetworkService, which yields the Result. The response body is taken with getBodyOrThrow,
 * sorted by priority from highest to lowest, and mapped with toInfoItemModel using the same
 * Context.
 */
package com.sysato.data.service.infoitems

import android.content.Context
import com.sysato.data.api.matlocq.InfoitemsApi
import com.sysato.data.mapper.toInfoItemModel
import com.sysato.data.service.BaseNetworkService
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import com.sysato.data.util.HeaderManager
import com.sysato.data.util.PrecisionManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The context is handed both to the base service and to every toInfoItemModel call.
 */
class InfoItemsServiceImpl(private val context: Context,
                           private val infoitemsApi: InfoitemsApi,
                           private val headerManager: HeaderManager,
                           private val precisionManager: PrecisionManager,
                           dispatcherIO: CoroutineDispatcher
    ) : BaseNetworkService(context, dispatcherIO), InfoItemsService {
    override suspend fun getInfoItemsLivecams(): Result<List<NcastInfoItemsCollection>> = apiRequest {
        infoitemsApi.infoitemsLivecamGet(
            headerManager.token,
            headerManager.xApplicationId,
            headerManager.userAgent,
            headerManager.acceptLanguage,
            headerManager.abTestVariant
        ).getBodyOrThrow().sortedByDescending {
            // sortedByDescending is stable, so items with equal priority keep the order the API
            // returned them in.
            it.priority
        }.map {
            it.toInfoItemModel(context)
        }
    }

    override suspend fun getLocationInfoItems(locationCode: String): Result<List<NcastInfoItemsCollection>> = apiRequest {
        // The arguments are positional, so locationCode must stay between acceptLanguage and
        // abTestVariant.
        infoitemsApi.infoitemsLocationLocationCodeGet(
            headerManager.token,
            headerManager.xApplicationId,
            headerManager.userAgent,
            headerManager.acceptLanguage,
            locationCode,
            headerManager.abTestVariant
        ).getBodyOrThrow().sortedByDescending {
            it.priority
        }.map {
            it.toInfoItemModel(context)
        }
    }

    override suspend fun getWarningInfoItems(
        latitude: Double,
        longitude: Double
    ): Result<List<NcastInfoItemsCollection>> = apiRequest {
        // Latitude and longitude pass through getApiPrecised before they are sent, not as raw
        // doubles.
        infoitemsApi.infoitemsWarnings(
            headerManager.token,
            headerManager.xApplicationId,
            headerManager.userAgent,
            headerManager.acceptLanguage,
            precisionManager.getApiPrecised(latitude),
            precisionManager.getApiPrecised(longitude),
            headerManager.abTestVariant
        ).getBodyOrThrow().sortedByDescending {
            it.priority
        }.map {
            it.toInfoItemModel(context)
        }

    }
}
