package com.sysato.data.api.matlocq

import com.sysato.data.api.matlocq.model.Infoitem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Infoitems
 *
 * The Infoitems API allows you to read the weather conditions for a given location. 
 *
 */
interface InfoitemsApi {
    /**
     * Returns a location specific infoitems for live cam pictures.
     *
     * @param token Authentication token
     * @param xApplicationId Unique-Id of the client (e.g. GUID or Identfead for iOS Devices)
     * @param userAgent Client user agent (e.g. Android or iOS)
     * @param acceptLanguage User preferred language
     * @return [Infoitem]
     */
    @GET("infoitems/livecam")
    suspend fun infoitemsLivecamGet(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Header("test-variant") testVariant: String? = null,
    ): Response<List<Infoitem>>

    /**
     * Returns the location specific infoitems, e.g. UV values or multi day nowcasts.
     *
     * @param token Authentication token
     * @param xApplicationId Unique-Id of the client (e.g. GUID or Identfead for iOS Devices)
     * @param userAgent Client user agent (e.g. Android or iOS)
     * @param acceptLanguage User preferred language
     * @param latitude latitude of the geo location
     * @param longitude longitude of the geo location
     * @return [Infoitem]
     */
    @GET("infoitems/location/{latitude}/{longitude}")
    suspend fun infoitemsLocation(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("latitude")latitude: Float,
        @Path("longitude")longitude: Float,
        @Header("test-variant") testVariant: String? = null,
    ): Response<List<Infoitem>>

    /**
     * This api was deprecated
     * Returns the location specific infoitems, e.g. UV values or multi day nowcasts.
     *
     * @param token Authentication token
     * @param xApplicationId Unique-Id of the client (e.g. GUID or Identfead for iOS Devices)
     * @param userAgent Client user agent (e.g. Android or iOS)
     * @param acceptLanguage User preferred language
     * @param locationCode Wetterdienst location code
     * @return [Infoitem]
     */
    @Deprecated(message = "This api was deprecated")
    @GET("infoitems/location/{locationCode}")
    suspend fun infoitemsLocationLocationCodeGet(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("locationCode")locationCode: String,
        @Header("test-variant") testVariant: String? = null,
    ): Response<List<Infoitem>>

    /**
     * Returns a location specific infoitems of type warnings.
     *
     * @param token Authentication token
     * @param xApplicationId Unique-Id of the client (e.g. GUID or Identfead for iOS Devices)
     * @param userAgent Client user agent (e.g. Android or iOS)
     * @param acceptLanguage User preferred language
     * @param latitude latitude of the geo location
     * @param longitude longitude of the geo location
     * @return [Infoitem]
     */
    @GET("infoitems/warnings/{latitude}/{longitude}")
    suspend fun infoitemsWarnings(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("latitude")latitude: Float,
        @Path("longitude")longitude: Float,
        @Header("test-variant") testVariant: String? = null,
    ): Response<List<Infoitem>>

    /**
     * This api was deprecated
     * Returns a location specific infoitems of type warnings.
     *
     * @param token Authentication token
     * @param xApplicationId Unique-Id of the client (e.g. GUID or Identfead for iOS Devices)
     * @param userAgent Client user agent (e.g. Android or iOS)
     * @param acceptLanguage User preferred language
     * @param locationCode Wetterdienst location code
     * @return [Infoitem]
     */
    @Deprecated(message = "This api was deprecated")
    @GET("infoitems/warnings/{locationCode}")
    suspend fun infoitemsWarningsLocationCodeGet(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("locationCode")locationCode: String,
        @Header("test-variant") testVariant: String? = null,
    ): Response<List<Infoitem>>
}
