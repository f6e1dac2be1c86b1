/*
 * Declares Retrofit GET calls for pollen data: a region call, a details list, the details for one
 * type, and pollen data for a coordinate pair. All of them share the token, application ID, user
 * agent and language headers and an optional test-variant header.
 */
package com.sysato.data.api.matlocq

import com.sysato.data.api.matlocq.model.PollenWcom
import com.sysato.data.api.matlocq.model.PollenWcomDetails
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface HealthApi {

    /**
     * Its response is typed as Unit, so only the status is available to callers.
     */
    @Deprecated(message = "This api was deprecated")
    @GET("health/pollen/{latitude}/{longitude}/region/")
    suspend fun healthPollenLatitudeLongitudeRegionGet(@Header("token") token: String, @Header("x-application-id") xApplicationId: String, @Header("user-agent") userAgent: String, @Header("accept-language") acceptLanguage: String, @Path("latitude") latitude: Float, @Path("longitude") longitude: Float, @Header("test-variant") testVariant: String? = null): Response<Unit>

    /**
     * Returns the details for all types as a list. The next call instead takes one type as a path
     * segment and returns a single entry.
     */
    @GET("health/pollenwcom/details/")
    suspend fun healthPollenwcomDetailsGet(@Header("token") token: String, @Header("x-application-id") xApplicationId: String, @Header("user-agent") userAgent: String, @Header("accept-language") acceptLanguage: String, @Header("test-variant") testVariant: String? = null): Response<List<PollenWcomDetails>>

    @GET("health/pollenwcom/details/{type}/")
    suspend fun healthPollenwcomDetailsTypeGet(@Header("token") token: String, @Header("x-application-id") xApplicationId: String, @Header("user-agent") userAgent: String, @Header("accept-language") acceptLanguage: String, @Path("type") type: String, @Header("test-variant") testVariant: String? = null): Response<PollenWcomDetails>

    /**
     * Latitude and longitude are Floats written into the path as text; for example, 52.5 and 13.4
     * give health/pollenwcom/52.5/13.4/.
     */
    @GET("health/pollenwcom/{latitude}/{longitude}/")
    suspend fun healthPollenwcomLatitudeLongitudeGet(@Header("token") token: String, @Header("x-application-id") xApplicationId: String, @Header("user-agent") userAgent: String, @Header("accept-language") acceptLanguage: String, @Path("latitude") latitude: Float, @Path("longitude") longitude: Float, @Header("test-variant") testVariant: String? = null): Response<PollenWcom>

}
