/*
 * Turns one screen view into a single AdexTrackingApi request. The ad ID is sent as the ifa with
 * type aaid, the screen and optional location go into a JSON attributes object, and the TC string
 * is passed as the GDPR consent parameter.
 */
package com.sysato.tracking.adex.data

import android.content.Context
import org.json.JSONObject
import javax.inject.Inject

class AdexTrackingServiceImpl @Inject constructor(
    private val adexTrackingApi: AdexTrackingApi
) : AdexTrackingService {

    companion object {
        const val KEY_SCREEN_NAME = "screen_name"
        const val KEY_MAID_TYPE = "MAID_Type"
        const val KEY_PAGE_CITY = "wetter_app_pagecity"
        const val KEY_PAGE_COUNTRY = "wetter_app_pagecountry"

        const val VALUE_AAID = "aaid"
    }

    override suspend fun trackScreenView(
        context: Context,
        screenName: String,
        pageCity: String?,
        pageCountry: String?,
        adId: String,
        tcString: String
    ) {
        // Any exception from the request is not caught here and reaches the caller.
        adexTrackingApi.trackScreenView(
            ifa = adId,
            ifaType = VALUE_AAID,
            attributes = JSONObject().apply {
                // The MAID type repeats the ifa type inside the attributes, so both are always
                // aaid.
                put(KEY_MAID_TYPE, VALUE_AAID)
                put(KEY_SCREEN_NAME, screenName)
                // A null city or country is left out rather than sent as JSON null; with both
                // null, only MAID_Type and screen_name are sent.
                if (pageCity != null) put(KEY_PAGE_CITY, pageCity)
                if (pageCountry != null) put(KEY_PAGE_COUNTRY, pageCountry)
            },
            gdprConsent = tcString
        )
    }
}
