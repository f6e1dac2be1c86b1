/*
 * Immutable snapshot of a location video teaser list, with header states keyed by index. The
 * defaults describe a list that is idle, empty and has no error.
 */
package com.sysato.androidclient.content.favorites.newlist.video

import com.sysato.androidclient.content.favorites.newlist.uistate.LocationTeaserHeaderState

data class LocationVideoTeaserListState(
    val loading: Boolean = false,
    val videos: List<LocationVideoTeaserItemState> = emptyList(),
    val headerIndexMap: Map<Int, LocationTeaserHeaderState> = emptyMap(), // index, header
    val error: Throwable? = null,
)
