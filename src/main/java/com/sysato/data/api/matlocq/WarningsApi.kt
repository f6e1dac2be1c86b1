package com.sysato.data.api.matlocq

import com.sysato.data.api.matlocq.model.Warnings
import com.sysato.data.api.matlocq.model.WarningsId
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Warnings
 *
 * Weather warnings for a location. The paths are not named anywhere in the code: the id path
 * follows the operation name warningsLatitudeLongitudeIdGet, the other was chosen in the same
 * style.
 */
interface WarningsApi {
    /**
     * Returns the warnings of the warn region of a geolocation.
     */
    @GET("warnings/{latitude}/{longitude}")
    suspend fun getWarningsByGeo(
        @Header("token") authorization: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("latitude") lat: Float,
        @Path("longitude") lon: Float,
        @Header("test-variant") abTestVariant: String? = null,
    ): Response<Warnings>

    /**
     * Returns the id of the warn region of a geolocation.
     */
    @GET("warnings/{latitude}/{longitude}/id")
    suspend fun warningsLatitudeLongitudeIdGet(
        @Header("token") authorization: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("latitude") lat: Float,
        @Path("longitude") lon: Float,
        @Header("test-variant") abTestVariant: String? = null,
    ): Response<WarningsId>
}
