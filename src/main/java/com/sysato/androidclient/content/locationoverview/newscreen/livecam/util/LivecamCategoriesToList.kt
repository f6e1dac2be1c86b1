/*
 * Rebuilds the livecam screen list from categories: nearby-camera items stay at the front, and all
 * previous Category items are dropped. One Category is built per input category, in input order.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.livecam.util

import com.sysato.androidclient.content.locationoverview.newscreen.livecam.model.LivecamScreenItem
import com.sysato.data.uimodel.livecam.LivecamCategory
import com.sysato.shared.component.weathermediarow.WeatherMediaItem
import com.sysato.shared.component.weathermediarow.WeatherMediaType

internal fun List<LivecamScreenItem>.updateCategories(
    categories: List<LivecamCategory>
): List<LivecamScreenItem> {

    val nearbyCamera = filterIsInstance<LivecamScreenItem.NearbyCamera>()

    val categoryItems = categories.map { livecamCategory ->
        LivecamScreenItem.Category(
            title = livecamCategory.title,
            mediaItems = livecamCategory.list
                .distinctBy { it.id }
                .map {
                    WeatherMediaItem(
                        id = it.id,
                        thumbnailUrl = it.thumbnails.medium,
                        description = it.description,
                        mediaType = WeatherMediaType.LIVECAM,
                        item = it
                    )
                }
        )
    }

    // With an empty categories list, only the nearby cameras remain.
    return nearbyCamera + categoryItems
}
