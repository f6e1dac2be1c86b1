/*
 * Fetches video, livecam or teaser playlists from the remote playlist API and returns them as
 * UI-model lists wrapped in a Result. Each method runs inside apiRequest from BaseNetworkService,
 * which gives the Result type, and reads its header values from HeaderManager at call time, so
 * every request carries the current token and A/B test variant. The response goes through
 * getBodyOrThrow, and each item is then mapped with toPlaylist. The three methods keep no state of
 * their own and can be called in any order.
 */
package com.sysato.data.service.playlist

import android.content.Context
import com.sysato.data.api.matlocq.PlaylistApi
import com.sysato.data.api.matlocq.model.PlaylistLivecamType
import com.sysato.data.api.matlocq.model.PlaylistPollenteaserType
import com.sysato.data.api.matlocq.model.PlaylistVideoType
import com.sysato.data.mapper.toPlaylist
import com.sysato.data.service.BaseNetworkService
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.Playlist
import com.sysato.data.uimodel.Teaser
import com.sysato.data.uimodel.Video
import com.sysato.data.util.HeaderManager
import kotlinx.coroutines.CoroutineDispatcher

class PlaylistServiceImpl(
    context: Context,
    private val playlistApi: PlaylistApi,
    private val headerManager: HeaderManager,
    dispatcherIO: CoroutineDispatcher
) : BaseNetworkService(context, dispatcherIO), PlaylistService {

    override suspend fun getVideoPlaylist(
        type: PlaylistVideoType
    ): Result<List<Playlist<Video>>> = apiRequest {
        // The caller's type is sent as the playlist name, and every other argument comes from
        // HeaderManager.
        val response = playlistApi.playlistsVideoNameGet(
                token = headerManager.token,
                xApplicationId = headerManager.xApplicationId,
                userAgent = headerManager.userAgent,
                acceptLanguage = headerManager.acceptLanguage,
                name = type,
                testVariant = headerManager.abTestVariant
            )
        // map keeps the order and count of the body's items, so three playlists in the response
        // give three Playlist<Video> entries.
        getBodyOrThrow(response).map { it.toPlaylist() }
    }

    override suspend fun getLivecamPlaylist(
        type: PlaylistLivecamType
    ): Result<List<Playlist<Livecam>>> = apiRequest {
        val response = playlistApi.playlistsLivecamNameGet(
            token = headerManager.token,
            xApplicationId = headerManager.xApplicationId,
            userAgent = headerManager.userAgent,
            acceptLanguage = headerManager.acceptLanguage,
            name = type,
            testVariant = headerManager.abTestVariant
        )
        getBodyOrThrow(response).map { it.toPlaylist() }
    }

    /**
     * Unlike the other two methods, this one takes no type and always asks for the pollenteaser
     * playlist.
     */
    override suspend fun getTeaserPlaylist(): Result<List<Playlist<Teaser>>> = apiRequest {
        val response = playlistApi.playlistsTeaserNameGet(
            token = headerManager.token,
            xApplicationId = headerManager.xApplicationId,
            acceptLanguage = headerManager.acceptLanguage,
            name = PlaylistPollenteaserType.pollenteaser,
            userAgent = headerManager.userAgent,
            testVariant = headerManager.abTestVariant
        )
        getBodyOrThrow(response).map { it.toPlaylist() }
    }
}
