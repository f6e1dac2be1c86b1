/*
 * Converts livecams into teaser item states and wraps a list of them into a group state.
 */
package com.sysato.androidclient.content.favorites.newlist.mapper

import com.sysato.androidclient.content.favorites.newlist.livecam.LivecamGroupState
import com.sysato.androidclient.content.favorites.newlist.livecam.LocationLivecamTeaserItemState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationTeaserItemState
import com.sysato.data.uimodel.Livecam

/**
 * Copies id and name into the shared teaser fields and uses the medium thumbnail, while keeping
 * the livecam itself on the item.
 */
internal fun Livecam.toLivecamItemUiState(): LocationLivecamTeaserItemState {
    return LocationLivecamTeaserItemState(
        livecam = this,
        teaserItemState = LocationTeaserItemState(
            id = this.id,
            headline = this.name,
            thumbnail = this.thumbnails.medium
        )
    )
}

/**
 * Always marks the group visible, even when the list is empty.
 */
internal fun List<LocationLivecamTeaserItemState>.toLivecamGroupState(): LivecamGroupState {
    return LivecamGroupState(
        isVisible = true,
        livecams = this
    )
}
