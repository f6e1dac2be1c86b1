/*
 * Pairs a Video with a LocationTeaserItemState so both are carried together as one value.
 */
package com.sysato.androidclient.content.locationlist.video

import com.sysato.androidclient.content.locationlist.uistate.LocationTeaserItemState
import com.sysato.data.uimodel.Video

data class LocationVideoTeaserItemState(
    val video: Video,
    val teaserItemState: LocationTeaserItemState
)
