/*
 * Maps the three API playlist kinds to the generic UI Playlist; all three handle id and name the
 * same way and differ only in which item mapper they apply.
 */
package com.sysato.data.mapper

import com.sysato.data.api.matlocq.model.LivecamPlaylist
import com.sysato.data.api.matlocq.model.TeaserPlaylist
import com.sysato.data.api.matlocq.model.VideoPlaylist
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.Playlist
import com.sysato.data.uimodel.Teaser
import com.sysato.data.uimodel.Video

internal fun VideoPlaylist.toPlaylist(): Playlist<Video> =
    Playlist(
        id = id.orEmpty(),
        name = name.orEmpty(),
        items = items?.map { it.toUiModel() }.orEmpty()
    )

/**
 * The items reuse the livecam mapper, so each livecam gets the same null defaults as a livecam
 * mapped on its own.
 */
internal fun LivecamPlaylist.toPlaylist(): Playlist<Livecam> =
    Playlist(
        id = id.orEmpty(),
        name = name.orEmpty(),
        items = items?.map { it.toLivecamModel() }.orEmpty()
    )

internal fun TeaserPlaylist.toPlaylist(): Playlist<Teaser> =
    Playlist(
        id = id.orEmpty(),
        name = name.orEmpty(),
        items = items?.map { it.toTeaserModel() }.orEmpty()
    )
