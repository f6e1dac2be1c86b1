package com.sysato.androidclient.content.locationoverview.newscreen.livecam.util

import com.sysato.androidclient.content.locationoverview.newscreen.livecam.model.LivecamScreenItem
import com.sysato.data.uimodel.livecam.LivecamCategory
import com.sysato.shared.component.weathermediarow.WeatherMediaItem
import com.sysato.shared.component.weathermediarow.WeatherMediaType

internal fun List<LivecamScreenItem>.updateCategories(
    categories: List<LivecamCategory>
): List<LivecamScreenItem> {

    // At most the existing nearby camera is kept. All earlier category items are replaced, and the
    // new categories always follow it.
    val nearbyCamera = filterIsInstance<LivecamScreenItem.NearbyCamera>()

    // Within each category, repeated cam ids are dropped, keeping the first occurrence.
    val categoryItems = categories.map { livecamCategory ->
        LivecamScreenItem.Category(
            title = livecamCategory.title,
            cams = livecamCategory.list
                .distinctBy { it.id }
                .map {
                    WeatherMediaItem(
                        id = it.id,
                        imageUrl = it.thumbnails.medium,
                        title = it.description,
                        weatherMediaType = WeatherMediaType.LIVECAM,
                        data = it
                    )
                }
        )
    }

    return nearbyCamera + categoryItems
}
