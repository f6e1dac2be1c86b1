package com.sysato.data.service.anonymous

import android.content.Context
import com.sysato.data.api.anonymoustracking.AnonymousTrackingAPI
import com.sysato.data.service.BaseNetworkService
import kotlinx.coroutines.CoroutineDispatcher

internal class CMPAnonymousTrackingService(
    context: Context,
    dispatcherIO: CoroutineDispatcher,
    private val anonymousTrackingAPI: AnonymousTrackingAPI
) : BaseNetworkService(context, dispatcherIO), AnonymousTrackingService {
    /**
     * The collection endpoint is passed with each call instead of being fixed in the API client.
     * The system property anonymous.tracking.url, when set, replaces it (e.g. a local server in tests).
     */
    private val baseUrl = System.getProperty("anonymous.tracking.url")?.ifBlank { null }
        ?: "https://trck.tracking.example/bi_collect/"

    override suspend fun track(
        trackingParams: Map<String, String>
    ) {
        // The result of apiRequest is dropped, so callers cannot tell whether the data was sent.
        apiRequest { anonymousTrackingAPI.collectData(baseUrl, trackingParams) }
    }
}
