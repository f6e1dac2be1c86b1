/*
 * Describes one video group: its id, an optional name, a fixed-category flag and its media items.
 */
package com.sysato.androidclient.content.locationlist.video

import com.sysato.shared.component.weathermediarow.WeatherMediaItem

data class VideoGroupState (
    val id: String = "",
    val name: String? = null,
    val fixedCategory: Boolean = false,
    val videoList: List<WeatherMediaItem> = emptyList()
)
