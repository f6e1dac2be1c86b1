/*
 * Holds one livecam group: its id, an optional name, a fixed-category flag and its media items.
 */
package com.sysato.androidclient.content.locationlist.livecam

import com.sysato.shared.component.weathermediarow.WeatherMediaItem

data class LivecamGroupState(
    val id: String = "",
    val name: String? = null,
    val fixedCategory: Boolean = false,
    val livecamList: List<WeatherMediaItem> = emptyList(),
)
