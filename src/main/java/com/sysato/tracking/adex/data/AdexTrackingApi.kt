package com.sysato.tracking.adex.data

import org.json.JSONObject
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Part of the adex.io Connect API.
 */
interface AdexTrackingApi {
    /**
     * There is no request body: every value, including the attributes JSON, goes in the query
     * string and is URL-encoded.
     */
    @POST("collector/v1/ifa/c/266/t/6628/request")
    suspend fun trackScreenView(
        // Advertising ID (e.g. an Android advertising Id)
        @Query("ifa") ifa: String,
        // Advertising ID type (e.g. "aaid" for an Android advertising ID)
        @Query("ifa_type") ifaType: String,
        // Additional client data
        @Query("attributes") attributes: JSONObject,
        // TCF consent string of the user
        @Query("gdpr_consent") gdprConsent: String,
    )
}
