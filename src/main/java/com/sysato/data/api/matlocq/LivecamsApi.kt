package com.sysato.data.api.matlocq

import com.squareup.moshi.Json
import com.sysato.data.api.matlocq.model.Livecam
import com.sysato.data.api.matlocq.model.LivecamCountryRegion
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Livecams
 *
 * The Livecams API allows you to read all information for the live cam pictures.
 *
 */
interface LivecamsApi {
    /**
     * Returns the live cams nearby for a given geolocation. 
     *
     * @param token Authentication token
     * @param xApplicationId Unique-Id of the client (e.g. GUID or Identfead for iOS Devices)
     * @param userAgent Client user agent (e.g. Android or iOS)
     * @param acceptLanguage User preferred language
     * @param latitude Latitude of the geo location
     * @param longitude Longitude of the geo location
     * @param limit Maximum count of results
     * @param distance Geo search distance
     * @return [Livecam]
     */
    @GET("livecams/nearby/{latitude}/{longitude}")
    suspend fun getLivecamsNearbyGeo(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("latitude")latitude: Float,
        @Path("longitude")longitude: Float,
        @Query("limit")limit: java.math.BigDecimal,
        @Query("distance")distance: java.math.BigDecimal,
        @Header("test-variant") testVariant: String? = null,
    ): Response<List<Livecam>>

    /**
     * Returns the live cam for a given id.
     *
     * @param token Authentication token
     * @param xApplicationId Unique-Id of the client (e.g. GUID or Identfead for iOS Devices)
     * @param userAgent Client user agent (e.g. Android or iOS)
     * @param acceptLanguage User preferred language
     * @param id ID of the live cam
     * @return [Livecam]
     */
    @GET("livecams/{id}")
    suspend fun livecamsIdGet(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("id")id: String,
        @Header("test-variant") testVariant: String? = null,
    ): Response<Livecam>

    /**
     * Returns all locations grouped by countries / regions for which a live cam image is available. 
     *
     * @param token Authentication token
     * @param xApplicationId Unique-Id of the client (e.g. GUID or Identfead for iOS Devices)
     * @param userAgent Client user agent (e.g. Android or iOS)
     * @param acceptLanguage User preferred language
     * @return [LivecamCountryRegion]
     */
    @GET("livecams/locations")
    suspend fun livecamsLocationsGet(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Header("test-variant") testVariant: String? = null,
    ): Response<List<LivecamCountryRegion>>

    /**
     * Returns a random live cam.
     *
     * @param token Authentication token
     * @param xApplicationId Unique-Id of the client (e.g. GUID or Identfead for iOS Devices)
     * @param userAgent Client user agent (e.g. Android or iOS)
     * @param acceptLanguage User preferred language
     * @return [Livecam]
     */
    @GET("livecams/random")
    suspend fun livecamsRandomGet(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Header("test-variant") testVariant: String? = null,
    ): Response<Livecam>

    /**
     * Returns live cam pictures, based on a search term and a search property (&#x60;country&#x60; or &#x60;region&#x60;).
     *
     * @param token Authentication token
     * @param xApplicationId Unique-Id of the client (e.g. GUID or Identfead for iOS Devices)
     * @param userAgent Client user agent (e.g. Android or iOS)
     * @param acceptLanguage User preferred language
     * @param searchProperty Name of the property to get the search result list
     * @param searchTerm Term for search
     * @param limit Maximum count of results
     * @return [Livecam]
     */
    @GET("livecams/search/{searchProperty}/{searchTerm}")
    suspend fun livecamsSearchSearchPropertySearchTermGet(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("searchProperty")searchProperty: String,
        @Path("searchTerm")searchTerm: String,
        @Query("limit")limit: java.math.BigDecimal,
        @Header("test-variant") testVariant: String? = null,
    ): Response<List<Livecam>>

    /**
     * Lists the top live cams.
     *
     * @param token Authentication token
     * @param xApplicationId Unique-Id of the client (e.g. GUID or Identfead for iOS Devices)
     * @param userAgent Client user agent (e.g. Android or iOS)
     * @param acceptLanguage User preferred language
     * @param limit Maximum count of results
     * @return [Livecam]
     */
    @GET("livecams/top")
    suspend fun livecamsTopGet(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Query("limit")limit: java.math.BigDecimal,
        @Header("test-variant") testVariant: String? = null,
    ): Response<List<Livecam>>

    /**
     * Search Property Name of the property to get the search result list
     * Values: country, region
     */
    @Suppress("unused")
    enum class SearchPropertyLivecamsSearchSearchPropertySearchTermGet(val value: String){
        // Moshi reads and writes this constant by its @Json name, while the constructor's value
        // holds the same text for use outside Moshi. Keep the two strings equal when editing
        // either one, or the JSON form and the value form of a constant will disagree. The
        // searchProperty parameter of livecamsSearchSearchPropertySearchTermGet is a plain String,
        // so Retrofit does not limit it to these constants. Passing value puts "country" or
        // "region" into the URL path segment.
        @Json(name = "country")
        country("country"),
        @Json(name = "region")
        region("region");
    }
}
