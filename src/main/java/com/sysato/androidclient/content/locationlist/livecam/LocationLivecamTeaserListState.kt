/*
 * Immutable snapshot of the livecam teaser section: a flat livecam list, header positions keyed by
 * list index, a loading flag and the last playlist error.
 */
package com.sysato.androidclient.content.locationlist.livecam

import com.sysato.androidclient.content.locationlist.uistate.LocationTeaserHeaderState
import com.sysato.shared.component.weathermediarow.WeatherMediaItem

data class LocationLivecamTeaserListState(
    val loading: Boolean = true,
    val livecams: List<WeatherMediaItem> = emptyList(),
    val headerIndexMap: Map<Int, LocationTeaserHeaderState> = mapOf(),
    val error: Throwable? = null,
)
