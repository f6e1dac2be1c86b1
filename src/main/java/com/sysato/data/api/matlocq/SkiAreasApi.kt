/*
 * Queries ski areas near a coordinate with one suspend Retrofit GET, which puts latitude and
 * longitude in the path and the filters in the query. It also defines the allowed status values.
 */
package com.sysato.data.api.matlocq

import com.squareup.moshi.Json
import com.sysato.data.api.matlocq.model.Skiarea
import java.math.BigDecimal
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * limit and distance are always sent. A null status or minSlopeMeters leaves that filter out of
 * the query.
 */
interface SkiAreasApi {

    /**
     * Returns a list of nearby skiareas based on optional parameters.
     */
    @GET("ski-areas/nearby/{latitude}/{longitude}")
    suspend fun skiAreasNearbyGeo(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("latitude") latitude: Float,
        @Path("longitude") longitude: Float,
        @Query("limit") limit: BigDecimal,
        @Query("distance") distance: BigDecimal,
        @Header("test-variant") testVariant: String? = null,
        @Query("status") status: StatusSkiAreasNearbyGeo? = null,
        @Query("minSlopeMeters") minSlopeMeters: BigDecimal? = null
    ): Response<List<Skiarea>>

    enum class StatusSkiAreasNearbyGeo(val value: String) {
        @Json(name = "open") `open`("open"),
        @Json(name = "closed") closed("closed"),
        @Json(name = "openAndClosed") openAndClosed("openAndClosed");
    }
}
