package com.sysato.data.service.metrics

import android.content.Context
import com.sysato.data.api.matlocq.MetricsApi
import com.sysato.data.mapper.metrics.MetricsAutosuggest
import com.sysato.data.service.BaseNetworkService
import com.sysato.data.uimodel.metrics.toMetricsBodyRequestDto
import com.sysato.data.util.HeaderManager
import kotlinx.coroutines.CoroutineDispatcher

class MetricsServiceImpl(
    context: Context,
    private val metricsApi: MetricsApi,
    private val headerManager: HeaderManager,
    dispatcherIO: CoroutineDispatcher,
) : BaseNetworkService(context, dispatcherIO), MetricsService {

    override suspend fun metricsAutoSuggestPost(metricsAutosuggest: MetricsAutosuggest): Result<Unit> = apiRequest {
        metricsApi.metricsAutosuggestPost(
            token = headerManager.token,
            xApplicationId = headerManager.xApplicationId,
            userAgent = headerManager.userAgent,
            acceptLanguage = headerManager.acceptLanguage,
            autosuggestBody = metricsAutosuggest.toMetricsBodyRequestDto(),
            testVariant = headerManager.abTestVariant,
        ).let { if (it.isSuccessful) Unit else throw retrofit2.HttpException(it) }
    }
}
