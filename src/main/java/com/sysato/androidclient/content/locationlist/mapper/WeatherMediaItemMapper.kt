package com.sysato.androidclient.content.locationlist.mapper

import com.sysato.androidclient.content.locationlist.livecam.LivecamGroupState
import com.sysato.androidclient.content.locationlist.video.VideoGroupState
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.Video
import com.sysato.shared.component.weathermediarow.WeatherMediaItem
import com.sysato.shared.component.weathermediarow.WeatherMediaType

internal fun Livecam.toWeatherMediaItem() = WeatherMediaItem(
    id = id,
    thumbnailUrl = thumbnails.medium,
    description = name,
    mediaType = WeatherMediaType.LIVECAM,
    item = this,
)

internal fun Video.toWeatherMediaItem() = WeatherMediaItem(
    id = id.orEmpty(),
    thumbnailUrl = thumbnail?.medium.orEmpty(),
    description = title.orEmpty(),
    mediaType = WeatherMediaType.VIDEO,
    item = this,
)

/**
 * The livecams of the saved places: the list's fixed first group.
 */
internal fun List<WeatherMediaItem>.toLivecamGroupState() = LivecamGroupState(
    id = FIXED_GROUP_ID,
    fixedCategory = true,
    livecamList = this,
)

/**
 * The videos of the saved places: the list's fixed first group.
 */
internal fun List<WeatherMediaItem>.toVideoGroupState() = VideoGroupState(
    id = FIXED_GROUP_ID,
    fixedCategory = true,
    videoList = this,
)

private const val FIXED_GROUP_ID = "locations"
