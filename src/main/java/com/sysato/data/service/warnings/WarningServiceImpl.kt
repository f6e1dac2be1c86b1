/*
 * Fetches warnings and warning-region ids from WarningsApi inside apiRequest from
 * BaseNetworkService. Both methods send the same headers taken from headerManager. Both also pass
 * each coordinate through precisionManager.getApiPrecised before the request. The body is then
 * read with getBodyOrThrow, and apiRequest supplies the Result each method returns.
 */
package com.sysato.data.service.warnings

import android.content.Context
import com.sysato.data.api.matlocq.WarningsApi
import com.sysato.data.mapper.toWarningsModel
import com.sysato.data.preferences.FakeWarningLevelPreference
import com.sysato.data.service.BaseNetworkService
import com.sysato.data.uimodel.InnerWarnings
import com.sysato.data.util.HeaderManager
import com.sysato.data.util.PrecisionManager
import kotlinx.coroutines.CoroutineDispatcher

internal class WarningServiceImpl(
    context: Context,
    private val warningsApi: WarningsApi,
    private val headerManager: HeaderManager,
    private val precisionManager: PrecisionManager,
    private val warningLevelPreference: FakeWarningLevelPreference,
    dispatcherIO: CoroutineDispatcher,
) : BaseNetworkService(context, dispatcherIO), WarningService {
    override suspend fun getWarnings(
        latitude: Double,
        longitude: Double,
    ): Result<InnerWarnings> {
        // The block's final value is the body mapped by toWarningsModel, which becomes the success
        // value of the Result.
        return apiRequest {
            warningsApi
                .getWarningsByGeo(
                    authorization = headerManager.token,
                    xApplicationId = headerManager.xApplicationId,
                    userAgent = headerManager.userAgent,
                    acceptLanguage = headerManager.acceptLanguage,
                    lat = precisionManager.getApiPrecised(latitude),
                    lon = precisionManager.getApiPrecised(longitude),
                    abTestVariant = headerManager.abTestVariant,
                ).getBodyOrThrow()
                .toWarningsModel()
        }
    }

    /**
     * Same request shape as getWarnings, but against the id endpoint. Only the id field of the
     * response body is kept.
     */
    override suspend fun getWarnRegionId(
        latitude: Double,
        longitude: Double
    ): Result<String> = apiRequest {
        warningsApi
            .warningsLatitudeLongitudeIdGet(
                authorization = headerManager.token,
                xApplicationId = headerManager.xApplicationId,
                acceptLanguage = headerManager.acceptLanguage,
                lat = precisionManager.getApiPrecised(latitude),
                lon = precisionManager.getApiPrecised(longitude),
                userAgent = headerManager.userAgent,
                abTestVariant = headerManager.abTestVariant,
            ).getBodyOrThrow()
            .id
    }
}
