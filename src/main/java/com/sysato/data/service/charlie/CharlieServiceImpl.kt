package com.sysato.data.service.charlie

import android.content.Context
import com.sysato.data.api.matlocq.CharlieApi
import com.sysato.data.mapper.charlie.toCharlieApiModel
import com.sysato.data.service.BaseNetworkService
import com.sysato.data.uimodel.charlie.CharlieLocation
import com.sysato.data.util.HeaderManager
import com.sysato.data.util.NetworkRequestSource
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The user agent names the request source, as for other background-capable requests.
 */
class CharlieServiceImpl(
    context: Context,
    private val charlieApi: CharlieApi,
    private val headerManager: HeaderManager,
    dispatcherIO: CoroutineDispatcher,
) : BaseNetworkService(context, dispatcherIO), CharlieService {

    override suspend fun charlieAddLocation(
        charlieLocation: CharlieLocation,
        networkRequestSource: NetworkRequestSource,
    ): Result<Unit> = apiRequest {
        charlieApi.charlieAddLocation(
            token = headerManager.token,
            xApplicationId = headerManager.xApplicationId,
            userAgent = headerManager.getCustomUserAgent(networkRequestSource),
            acceptLanguage = headerManager.acceptLanguage,
            charlieLocationCollectionRequestBody = charlieLocation.toCharlieApiModel(),
            testVariant = headerManager.abTestVariant,
        ).let { if (it.isSuccessful) Unit else throw retrofit2.HttpException(it) }
    }
}
