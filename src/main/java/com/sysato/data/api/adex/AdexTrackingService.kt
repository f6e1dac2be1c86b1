package com.sysato.data.api.adex

import android.content.Context

/**
 * Calls the Adex tracking API.
 *
 * The Adex tracking API is a POST request with following params:
 * - ifa: Advertising ID.
 * - ifa_type: Type of the Advertising ID, i.e. aaid.
 * - attributes: Main payload, in which we indicate the type of the event, user location, user country code, etc.
 * - gdpr_consent: TCF IAB GDPR consent string.
 */
interface AdexTrackingService {

    /**
     * screenTitle, pageCity, pageCountry and countryId may be null. adId and tcString are always
     * required and are passed through unchanged.
     */
    suspend fun trackScreenView(
        context: Context,
        screenName: String,
        screenTitle: String?,
        pageCity: String?,
        pageCountry: String?,
        countryId: String?,
        adId: String,
        tcString: String,
    )
}
