/*
 * Retrofit endpoint for one POST request that sends every argument as a query parameter and
 * reports only success or failure through a Completable.
 */
package com.sysato.androidclient.webservices.adex

import io.reactivex.rxjava3.core.Completable
import org.json.JSONObject
import retrofit2.http.POST
import retrofit2.http.Query

interface AdexTrackingApi {

    @POST("collector/v1/ifa/c/266/t/6628/request")
    fun trackScreenView(
            @Query("ifa") ifa: String,
            @Query("ifa_type") ifaType: String,
            @Query("attributes") attributes: JSONObject,
            @Query("gdpr_consent") gdprConsent: String): Completable
}
