package com.sysato.data.service.anonymous

/**
 * Sends anonymous tracking parameters (no personal identifiers) to the collection endpoint.
 */
interface AnonymousTrackingService {
    suspend fun track(trackingParams: Map<String, String>)
}
