/*
 * Pairs one Video with the location teaser item state shown for it, so both travel together
 * through the list states.
 */
package com.sysato.androidclient.content.favorites.newlist.video

import com.sysato.androidclient.content.favorites.newlist.uistate.LocationTeaserItemState
import com.sysato.data.uimodel.Video

data class LocationVideoTeaserItemState(
    val video: Video,
    val teaserItemState: LocationTeaserItemState,
)
