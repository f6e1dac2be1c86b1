package com.sysato.data.service.video

import android.content.Context
import com.sysato.data.api.matlocq.VideosApi
import com.sysato.data.mapper.toUiModel
import com.sysato.data.service.BaseNetworkService
import com.sysato.data.uimodel.Video
import com.sysato.data.util.HeaderManager
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking

class VideoServiceImpl(
    context: Context,
    private val videosApi: VideosApi,
    private val headerManager: HeaderManager,
    dispatcherIO: CoroutineDispatcher,
) : BaseNetworkService(context, dispatcherIO), VideoService {

    companion object {
        /**
         * Videos requested per channel.
         */
        private val CHANNEL_LIMIT = BigDecimal(20)
    }

    override suspend fun getVideoByCategory(category: String): Result<List<Video>> = apiRequest {
        videosApi.getVideosByChannel(
            token = headerManager.token,
            xApplicationId = headerManager.xApplicationId,
            userAgent = headerManager.userAgent,
            acceptLanguage = headerManager.acceptLanguage,
            channel = category,
            limit = CHANNEL_LIMIT,
            testVariant = headerManager.abTestVariant,
        ).getBodyOrThrow().map { it.toUiModel() }
    }

    override suspend fun getVideoById(id: String): Result<Video> = apiRequest {
        videosApi.videosIdGet(
            token = headerManager.token,
            xApplicationId = headerManager.xApplicationId,
            userAgent = headerManager.userAgent,
            acceptLanguage = headerManager.acceptLanguage,
            id = id,
            testVariant = headerManager.abTestVariant,
        ).getBodyOrThrow().toUiModel()
    }

    override fun getVideoByIdBlocking(id: String): Video? = runBlocking { getVideoById(id).getOrNull() }
}
