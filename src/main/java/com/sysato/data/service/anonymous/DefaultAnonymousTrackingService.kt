package com.sysato.data.service.anonymous

/**
 * This is the no-op implementation of [AnonymousTrackingService]
 */
internal class DefaultAnonymousTrackingService: AnonymousTrackingService {
    /**
     * Ignores the parameters and never makes a network call.
     */
    override suspend fun track(trackingParams: Map<String, String>) {
        return Unit
    }
}
