/*
 * Offers three suspend Retrofit searches keyed by a free-text term in the path: a combined search
 * and two location searches. The two location searches return the same LocationCollection type
 * from different routes. All three share the four required headers plus an optional test-variant
 * header.
 */
package com.sysato.data.api.matlocq

import com.sysato.data.api.matlocq.model.LocationCollection
import com.sysato.data.api.matlocq.model.SearchCombined
import java.math.BigDecimal
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchApi {
    /**
     * Unless the caller overrides them, the request sends locationsLimit=25 and skiAreasLimit=1.
     * Passing null for either drops that parameter from the URL, because Retrofit skips null query
     * values.
     */
    @GET("search/all/{searchKey}")
    suspend fun searchCombined(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("searchKey") searchKey: String,
        @Header("test-variant") testVariant: String? = null,
        @Query("locationsLimit") locationsLimit: BigDecimal? = BigDecimal("25"),
        @Query("skiAreasLimit") skiAreasLimit: BigDecimal? = BigDecimal("1")
    ): Response<SearchCombined>
    @GET("search/locations/{searchKey}")
    suspend fun searchLocations(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("searchKey") searchKey: String,
        @Header("test-variant") testVariant: String? = null
    ): Response<LocationCollection>
    /**
     * Differs from searchLocations only in its v2/test route. The parameters and result type are
     * the same.
     */
    @GET("search/locations/v2/test/{searchKey}")
    suspend fun searchLocationsV2(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("searchKey") searchKey: String,
        @Header("test-variant") testVariant: String? = null
    ): Response<LocationCollection>
}
