/*
 * Pairs a livecam with the generic teaser fields used to show it, so the list keeps the source
 * object alongside its display data.
 */
package com.sysato.androidclient.content.favorites.newlist.livecam

import com.sysato.androidclient.content.favorites.newlist.uistate.LocationTeaserItemState
import com.sysato.data.uimodel.Livecam

internal data class LocationLivecamTeaserItemState(
    val livecam: Livecam,
    val teaserItemState: LocationTeaserItemState,
)
