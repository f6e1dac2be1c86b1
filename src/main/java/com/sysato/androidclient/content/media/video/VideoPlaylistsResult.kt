/*
 * Pairs loaded video playlists with an error; either may be null.
 */
package com.sysato.androidclient.content.media.video

import com.sysato.data.uimodel.Playlist
import com.sysato.data.uimodel.Video

data class VideoPlaylistsResult(
    val playlists: List<Playlist<Video>>?,
    val throwable: Throwable?
)
