/*
 * Supplies a fixed video teaser list state for UI previews: three video media items with
 * thumbnails shown, zero duration and no video URL.
 */
package com.sysato.androidclient.content.locationlist.screen.preview

import com.sysato.androidclient.content.locationlist.video.LocationVideoTeaserListState
import com.sysato.data.uimodel.Video
import com.sysato.shared.component.weathermediarow.WeatherMediaItem
import com.sysato.shared.component.weathermediarow.WeatherMediaType

val videoStatePreview = LocationVideoTeaserListState(
    areThumbnailsHidden = false,
    items = (0..2).map {
        WeatherMediaItem(
            id = it.toString(),
            typeDisplayName = "",
            description = "Video${it + 1} description",
            type = WeatherMediaType.VIDEO,
            Video(
                id = "video-${it + 1}",
                title = "Video${it + 1} title",
                duration = 0L,
                videoUrl = null
            )
        )
    }
)
