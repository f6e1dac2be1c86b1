package com.sysato.data.service.skiareas

import android.content.Context
import com.sysato.data.api.matlocq.SkiAreasApi
import com.sysato.data.mapper.ski.toUiModel
import com.sysato.data.service.BaseNetworkService
import com.sysato.data.uimodel.skiarea.SkiArea
import com.sysato.data.util.HeaderManager
import com.sysato.data.util.PrecisionManager
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher

class SkiAreasServiceImpl(
    context: Context,
    private val skiAreasApi: SkiAreasApi,
    private val headerManager: HeaderManager,
    private val precisionManager: PrecisionManager,
    dispatcherIO: CoroutineDispatcher,
) : BaseNetworkService(context, dispatcherIO), SkiAreasService {

    override suspend fun getSkiAreasNearby(
        latitude: Double,
        longitude: Double,
        limit: BigDecimal,
        distance: BigDecimal,
        openedOnly: Boolean,
        minSlopeMeters: BigDecimal?,
    ): Result<List<SkiArea>> = apiRequest {
        skiAreasApi.skiAreasNearbyGeo(
            token = headerManager.token,
            xApplicationId = headerManager.xApplicationId,
            userAgent = headerManager.userAgent,
            acceptLanguage = headerManager.acceptLanguage,
            latitude = precisionManager.getApiPrecised(latitude),
            longitude = precisionManager.getApiPrecised(longitude),
            limit = limit,
            distance = distance,
            testVariant = headerManager.abTestVariant,
            status = if (openedOnly) SkiAreasApi.StatusSkiAreasNearbyGeo.open else SkiAreasApi.StatusSkiAreasNearbyGeo.openAndClosed,
            minSlopeMeters = minSlopeMeters,
        ).getBodyOrThrow().map { it.toUiModel() }
    }
}
