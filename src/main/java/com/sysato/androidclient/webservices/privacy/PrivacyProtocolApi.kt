/*
 * Retrofit endpoint definitions that POST privacy data to app_settings.json, relative to the
 * Retrofit instance's base URL.
 */
package com.sysato.androidclient.webservices.privacy

import com.sysato.data.api.privacy.model.AuditPrivacyProtocolRecords
import com.sysato.data.api.privacy.model.PrivacyProtocolParams
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * PrivacyProtocolApi to upload privacy to the web service PrivacyProtocolApi.
 */
interface PrivacyProtocolApi {

    /**
     * The overload is picked by argument type at compile time, and both overloads hit the same
     * path with different request bodies.
     */
    @POST("app_settings.json")
    fun uploadPrivacy(@Body privacyParams: PrivacyProtocolParams): Completable

    @POST("app_settings.json")
    fun uploadPrivacy(@Body audiRecords: AuditPrivacyProtocolRecords): Completable

}
