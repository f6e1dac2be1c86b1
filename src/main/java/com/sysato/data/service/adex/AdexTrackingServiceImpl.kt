/*
 * Builds a JSON body that describes one screen view and passes it, with the ad id and tcString, to
 * AdexTrackingApi. The Completable from that call is returned as it is. The ID type value goes
 * into the body and is also passed as its own argument.
 */
package com.sysato.data.service.adex

import android.content.Context

import com.sysato.data.api.adex.AdexTrackingApi

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

import org.json.JSONObject

class AdexTrackingServiceImpl @Inject constructor(
    private val adexTrackingApi: AdexTrackingApi,
) : AdexTrackingService {

    override fun trackScreenView(
        context: Context,
        screenName: String,
        pageCity: String?,
        pageCountry: String?,
        adId: String,
        tcString: String
    ): Completable {

        val body = JSONObject().apply {
            put(KEY_MAID_TYPE, VALUE_AAID)
            put(KEY_SCREEN_NAME, screenName)

            // A null city or country is left out of the body entirely rather than sent as a JSON
            // null.
            if (pageCity != null) {
                put(KEY_PAGE_CITY, pageCity)
            }

            if (pageCountry != null) {
                put(KEY_PAGE_COUNTRY, pageCountry)
            }
        }

        // VALUE_AAID reaches the API twice: inside the body under KEY_MAID_TYPE and as a separate
        // argument.
        return adexTrackingApi.trackScreenView(adId, VALUE_AAID, body, tcString)
    }

    companion object {
        const val KEY_MAID_TYPE = "MAID_Type"
        const val VALUE_AAID = "aaid"

        const val KEY_SCREEN_NAME = "screen_name"
        const val KEY_PAGE_CITY = "wetter_app_pagecity"
        const val KEY_PAGE_COUNTRY = "wetter_app_pagecountry"
    }
}
