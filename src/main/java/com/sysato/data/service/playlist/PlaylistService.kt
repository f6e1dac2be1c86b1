package com.sysato.data.service.playlist

import com.sysato.data.api.matlocq.model.PlaylistLivecamType
import com.sysato.data.api.matlocq.model.PlaylistVideoType
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.Playlist
import com.sysato.data.uimodel.Teaser
import com.sysato.data.uimodel.Video

/**
 * Video, livecam and teaser playlists.
 */
interface PlaylistService {
    suspend fun getVideoPlaylist(type: PlaylistVideoType): Result<List<Playlist<Video>>>

    suspend fun getLivecamPlaylist(type: PlaylistLivecamType): Result<List<Playlist<Livecam>>>

    suspend fun getTeaserPlaylist(): Result<List<Playlist<Teaser>>>
}
