package com.sysato.data.api.adex

import org.json.JSONObject
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Calls the Adex tracking API.
 *
 * The Adex tracking API is a POST request with following params:
 * - ifa: Advertising ID.
 * - ifa_type: Type of the Advertising ID, i.e. aaid.
 * - attributes: Main payload, in which we indicate the type of the event, user location, user country code, etc.
 * - gdpr_consent: TCF IAB GDPR consent string.
 * - appName: Name of the application requesting the Adex API.
 */
interface AdexTrackingApi {

    /**
     * Every value goes out as a URL query parameter, including attributes, which Retrofit turns
     * into text with toString(). appName has a default, so callers may leave it out.
     */
    @POST("collector/v1/ifa/c/266/t/6628/request")
    suspend fun trackScreenView(
        @Query("ifa") ifa: String,
        @Query("ifa_type") ifaType: String,
        @Query("attributes") attributes: JSONObject,
        @Query("gdpr_consent") gdprConsent: String,
        @Query("appName") appName: String = "sysato.com",
    )
}
