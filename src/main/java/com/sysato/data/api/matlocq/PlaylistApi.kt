/*
 * Fetches three kinds of playlist (livecam, teaser and video) through suspend Retrofit GETs. They
 * share one header set and differ only in the path, the enum type that names the playlist and the
 * element type of the returned list. Each call yields a Retrofit Response, so HTTP error statuses
 * come back as unsuccessful responses and do not throw.
 */
package com.sysato.data.api.matlocq

import com.sysato.data.api.matlocq.model.LivecamPlaylist
import com.sysato.data.api.matlocq.model.PlaylistLivecamType
import com.sysato.data.api.matlocq.model.PlaylistPollenteaserType
import com.sysato.data.api.matlocq.model.PlaylistVideoType
import com.sysato.data.api.matlocq.model.TeaserPlaylist
import com.sysato.data.api.matlocq.model.VideoPlaylist
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface PlaylistApi {
    /**
     * The enum value passed as name is turned into text by the Retrofit instance's string
     * conversion and fills the final path segment.
     */
    @GET("playlists/livecam/{name}")
    suspend fun playlistsLivecamNameGet(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("name") name: PlaylistLivecamType,
        @Header("test-variant") testVariant: String? = null
    ): Response<List<LivecamPlaylist>>
    @GET("playlists/teaser/{name}")
    suspend fun playlistsTeaserNameGet(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("name") name: PlaylistPollenteaserType,
        @Header("test-variant") testVariant: String? = null
    ): Response<List<TeaserPlaylist>>
    /**
     * Has the same shape as the livecam and teaser calls. A null testVariant drops the
     * test-variant header.
     */
    @GET("playlists/video/{name}")
    suspend fun playlistsVideoNameGet(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("name") name: PlaylistVideoType,
        @Header("test-variant") testVariant: String? = null
    ): Response<List<VideoPlaylist>>
}
