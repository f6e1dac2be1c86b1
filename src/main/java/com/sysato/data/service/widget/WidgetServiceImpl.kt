/*
 * Fetches a widget summary for one coordinate pair: both coordinates go through the precision
 * manager, the header manager supplies the token, application id, user agent, language and A/B
 * variant, and the response body is mapped to WidgetInfo.
 */
package com.sysato.data.service.widget

import android.content.Context

import com.sysato.data.api.matlocq.WidgetApi
import com.sysato.data.mapper.widget.toWidgetInfo
import com.sysato.data.service.BaseNetworkService
import com.sysato.data.uimodel.widget.WidgetInfo
import com.sysato.data.util.HeaderManager
import com.sysato.data.util.PrecisionManager

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The context is kept as a field because the mapper needs it, besides the base class.
 */
class WidgetServiceImpl(
    private val context: Context,
    private val widgetApi: WidgetApi,
    private val headerManager: HeaderManager,
    private val precisionManager: PrecisionManager,
    dispatcherIO: CoroutineDispatcher
) : BaseNetworkService(context, dispatcherIO), WidgetService {

    override suspend fun getWidgetInfoByLatitudeLongitude(latitude: Double, longitude: Double): Result<WidgetInfo> {
        return apiRequest {
            // A missing body makes getBodyOrThrow throw inside apiRequest.
            getBodyOrThrow(
                widgetApi.getSummary(
                    headerManager.token, headerManager.xApplicationId, headerManager.userAgent, headerManager.acceptLanguage,
                    precisionManager.getApiPrecised(latitude), precisionManager.getApiPrecised(longitude), headerManager.abTestVariant
                )
            ).toWidgetInfo(context)
        }
    }
}
