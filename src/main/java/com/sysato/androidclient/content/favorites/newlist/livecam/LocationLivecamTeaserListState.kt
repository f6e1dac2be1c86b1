/*
 * Holds the livecam teaser list's screen state; the defaults describe the initial state: loading,
 * with no items, no header entries and no error.
 */
package com.sysato.androidclient.content.favorites.newlist.livecam

import com.sysato.androidclient.content.favorites.newlist.uistate.LocationTeaserHeaderState

internal data class LocationLivecamTeaserListState(
    val loading: Boolean = true,
    val livecams: List<LocationLivecamTeaserItemState> = emptyList(),
    val headerIndexMap: Map<Int, LocationTeaserHeaderState> = emptyMap(),
    val error: Throwable? = null,
)
