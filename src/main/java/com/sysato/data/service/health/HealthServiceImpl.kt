/*
 * Fetches pollen data for a coordinate, and the list of pollen detail entries, from the health API
 * and maps them into UI models. Each call gathers the same request headers from the header
 * manager, unwraps the body with getBodyOrThrow and maps it, all inside apiRequest, which yields
 * the Result.
 */
package com.sysato.data.service.health

import android.content.Context
import com.google.gson.Gson
import com.sysato.data.api.matlocq.HealthApi
import com.sysato.data.mapper.pollen.toPollen
import com.sysato.data.mapper.pollen.toPollenDetails
import com.sysato.data.service.BaseNetworkService
import com.sysato.data.uimodel.pollen.Pollen
import com.sysato.data.uimodel.pollen.PollenDetails
import com.sysato.data.util.HeaderManager
import com.sysato.data.util.PrecisionManager
import kotlinx.coroutines.CoroutineDispatcher

class HealthServiceImpl(
    context: Context,
    private val healthApi: HealthApi,
    private val headerManager: HeaderManager,
    private val precisionManager: PrecisionManager,
    dispatcherIO: CoroutineDispatcher,
) : BaseNetworkService(context, dispatcherIO), HealthService {

    override suspend fun getHealthPollenwcomByLatitudeLongitude(
        latitude: Double,
        longitude: Double,
        includeOriginalResponse: Boolean,
    ): Result<Pollen> = apiRequest {
        // Both coordinates pass through getApiPrecised before they are sent.
        val result = healthApi.healthPollenwcomLatitudeLongitudeGet(
            token = headerManager.getToken(),
            xApplicationId = headerManager.getXApplicationId(),
            userAgent = headerManager.getUserAgent(),
            acceptLanguage = headerManager.getAcceptLanguage(),
            latitude = precisionManager.getApiPrecised(latitude),
            longitude = precisionManager.getApiPrecised(longitude),
            testVariant = headerManager.getAbTestVariant(),
        ).getBodyOrThrow()
        // The raw response object, not the mapped Pollen, is serialized with a new Gson instance,
        // and only when includeOriginalResponse is true; otherwise toPollen receives null.
        result.toPollen(if (includeOriginalResponse) Gson().toJson(result) else null)
    }

    override suspend fun getHealthPollenwcomDetails(): Result<List<PollenDetails>> = apiRequest {
        // Each element is mapped one-to-one, so an empty response gives an empty list.
        healthApi.healthPollenwcomDetailsGet(
            token = headerManager.getToken(),
            xApplicationId = headerManager.getXApplicationId(),
            userAgent = headerManager.getUserAgent(),
            acceptLanguage = headerManager.getAcceptLanguage(),
            testVariant = headerManager.getAbTestVariant(),
        ).getBodyOrThrow().map { it.toPollenDetails() }
    }
}
