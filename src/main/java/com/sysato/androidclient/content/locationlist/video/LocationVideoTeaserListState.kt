/*
 * Holds the teaser list's loading flag, its media items, headers keyed by position and any load
 * error.
 */
package com.sysato.androidclient.content.locationlist.video

import com.sysato.androidclient.content.locationlist.uistate.LocationTeaserHeaderState
import com.sysato.shared.component.weathermediarow.WeatherMediaItem

data class LocationVideoTeaserListState(
    val loading: Boolean = false,
    val videos: List<WeatherMediaItem> = emptyList(),
    val headerIndexMap: Map<Int /* index */,LocationTeaserHeaderState /* header */> = emptyMap(),
    val error: Throwable? = null
)
