/*
 * Converts videos into teaser item states and wraps a list of them into a group state, mirroring
 * the livecam mappers.
 */
package com.sysato.androidclient.content.favorites.newlist.mapper

import com.sysato.androidclient.content.favorites.newlist.uistate.LocationTeaserItemState
import com.sysato.androidclient.content.favorites.newlist.video.LocationVideoTeaserItemState
import com.sysato.androidclient.content.favorites.newlist.video.VideoGroupState
import com.sysato.data.uimodel.Video

/**
 * Unlike the livecam mapper, this one treats the video's id, title and thumbnail as nullable, and
 * each falls back to an empty string.
 */
internal fun Video.toVideoItemUiState(): LocationVideoTeaserItemState {
    return LocationVideoTeaserItemState(
        video = this,
        teaserItemState = LocationTeaserItemState(
            id = this.id.orEmpty(),
            headline = this.title.orEmpty(),
            thumbnail = this.thumbnail?.medium.orEmpty()
        )
    )
}

/**
 * Always sets isVisible to true, regardless of list size.
 */
internal fun List<LocationVideoTeaserItemState>.toVideoGroupState(): VideoGroupState {
    return VideoGroupState(
        isVisible = true,
        videos = this
    )
}
