package com.sysato.tracking.adex.data

import android.content.Context

/**
 * A service to send screen view events to adex
 */
interface AdexTrackingService {
    /**
     * City and country may be null so that screens without a location can still be tracked.
     */
    suspend fun trackScreenView(
        context: Context,
        screenName: String,
        pageCity: String?,
        pageCountry: String?,
        adId: String,
        tcString: String
    )
}
