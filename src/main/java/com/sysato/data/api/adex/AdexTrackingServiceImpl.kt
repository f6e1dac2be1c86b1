/*
 * Turns a screen view into one call to the Adex tracking endpoint. The advertising ID and consent
 * string go as query values, and the screen details are packed into a JSON attributes object built
 * here. Optional values that are null are left out of that object rather than sent as nulls.
 */
package com.sysato.data.api.adex

import android.content.Context
import org.json.JSONObject
import java.util.Locale

class AdexTrackingServiceImpl(private val adexTrackingApi: AdexTrackingApi) : AdexTrackingService {

    override suspend fun trackScreenView(
        context: Context,
        screenName: String,
        screenTitle: String?,
        pageCity: String?,
        pageCountry: String?,
        countryId: String?,
        adId: String,
        tcString: String,
    ) {
        adexTrackingApi.trackScreenView(
            ifa = adId,
            ifaType = VALUE_AAID,
            attributes = JSONObject().apply {
                // The same ad ID type appears three times: once as a query value and twice inside
                // the attributes, under two different keys.
                put(KEY_MAID_TYPE, VALUE_AAID)
                put(KEY_IFA_TYPE, VALUE_AAID)
                put(KEY_SCREEN_NAME, screenName)
                screenTitle?.let { put(KEY_SCREEN_TITLE, it) }
                pageCity?.let { put(KEY_PAGE_CITY, it) }
                pageCountry?.let { put(KEY_PAGE_COUNTRY, it) }
                // Country IDs are upper-cased with the root locale so the result does not depend
                // on the device language; for example "de" becomes "DE".
                countryId?.uppercase(Locale.ROOT)?.let { put(KEY_COUNTRY_ID, it) }
            },
            gdprConsent = tcString,
        )
    }

    companion object {

        const val KEY_MAID_TYPE = "MAID_Type"
        const val KEY_IFA_TYPE = "ifa_type"
        const val KEY_SCREEN_NAME = "screen_name"
        const val KEY_SCREEN_TITLE = "screen_title"
        const val KEY_PAGE_CITY = "wetter_app_pagecity"
        const val KEY_PAGE_COUNTRY = "wetter_app_pagecountry"
        const val KEY_COUNTRY_ID = "country_id"
        const val VALUE_AAID = "aaid"
    }
}
