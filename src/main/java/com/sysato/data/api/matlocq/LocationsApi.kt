package com.sysato.data.api.matlocq

import com.sysato.data.api.matlocq.model.Location
import com.sysato.data.api.matlocq.model.LocationCollection
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Locations
 *
 * The Locations API allows you to get the weather location code for a geo position or a given term. 
 *
 */
interface LocationsApi {
    /**
     * Returns data for a location and provides the location_code which can be used in other weather routes to get specific weather data.
     *
     * @param token Authentication token
     * @param xApplicationId Unique-Id of the client (e.g. GUID or Identfead for iOS Devices)
     * @param userAgent Client user agent (e.g. Android or iOS)
     * @param acceptLanguage User preferred language
     * @param locationCode Wetterdienst location code
     * @return [Location]
     */
    @GET("locations/{locationCode}")
    suspend fun locationsLocationCodeGet(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("locationCode")locationCode: String,
        @Header("test-variant") testVariant: String? = null,
    ): Response<Location>

    /**
     * Searches for all locations (cities, neighbourhoods...) for a given term.
     *
     * @param token Authentication token
     * @param xApplicationId Unique-Id of the client (e.g. GUID or Identfead for iOS Devices)
     * @param userAgent Client user agent (e.g. Android or iOS)
     * @param acceptLanguage User preferred language
     * @param queryString Query string (term for the API).
     * @return [LocationCollection]
     */
    @GET("locations/search/{queryString}")
    suspend fun locationsSearchQueryStringGet(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("queryString")queryString: String,
        @Header("test-variant") testVariant: String? = null,
    ): Response<LocationCollection>

    /**
     * Search for geo locations near a given geo position.
     *
     * @param token Authentication token
     * @param xApplicationId Unique-Id of the client (e.g. GUID or Identfead for iOS Devices)
     * @param userAgent Client user agent (e.g. Android or iOS)
     * @param acceptLanguage User preferred language
     * @param latitude Latitude of the geo location
     * @param longitude Longitude of the geo location
     * @param limit Limit of the amount of returned locations
     * @param distance Distance to search near location form center (lat/lon)
     * @return [LocationCollection]
     */
    @GET("locations/search/nearBy/{latitude}/{longitude}")
    suspend fun searchNearbyByGeo(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("latitude")latitude: Float,
        @Path("longitude")longitude: Float,
        @Query("limit")limit: java.math.BigDecimal,
        @Query("distance")distance: java.math.BigDecimal,
        @Header("test-variant") testVariant: String? = null,
    ): Response<LocationCollection>

    /**
     * Test route of the search for geo locations near a given geo position.
     *
     * @param token Authentication token
     * @param xApplicationId Unique-Id of the client (e.g. GUID or Identfead for iOS Devices)
     * @param userAgent Client user agent (e.g. Android or iOS)
     * @param acceptLanguage User preferred language
     * @param latitude Latitude of the geo location
     * @param longitude Longitude of the geo location
     * @return [LocationCollection]
     */
    @GET("locations/test/search/nearBy/{latitude}/{longitude}")
    suspend fun searchNearbyByGeoTest(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("latitude")latitude: Float,
        @Path("longitude")longitude: Float,
        @Header("test-variant") testVariant: String? = null,
    ): Response<LocationCollection>
}
