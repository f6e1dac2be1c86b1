/*
 * Fetches videos with two suspend Retrofit GETs: a list for one channel capped by a required
 * limit, and a single video by its id.
 */
package com.sysato.data.api.matlocq

import com.sysato.data.api.matlocq.model.Video
import java.math.BigDecimal
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface VideosApi {
    /**
     * limit has no default and is sent as its BigDecimal text, so BigDecimal("10") gives limit=10.
     */
    @GET("videos/channel/{channel}")
    suspend fun getVideosByChannel(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("channel") channel: String,
        @Query("limit") limit: BigDecimal,
        @Header("test-variant") testVariant: String? = null
    ): Response<List<Video>>

    /**
     * The id fills the path segment after videos/, and the body is parsed as one Video.
     */
    @GET("videos/{id}")
    suspend fun videosIdGet(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("id") id: String,
        @Header("test-variant") testVariant: String? = null
    ): Response<Video>
}
