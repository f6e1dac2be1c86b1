/*
 * Pairs a Livecam with the teaser item state used to show it in the location list.
 */
package com.sysato.androidclient.content.locationlist.livecam

import com.sysato.androidclient.content.locationlist.uistate.LocationTeaserItemState
import com.sysato.data.uimodel.Livecam

data class LocationLivecamTeaserItemState(
    val livecam: Livecam,
    val teaserItemState: LocationTeaserItemState
)
