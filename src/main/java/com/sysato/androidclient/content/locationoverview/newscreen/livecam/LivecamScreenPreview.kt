/*
 * Builds fixed sample data for a livecam screen: one nearby-camera entry followed by three
 * categories of five livecam media items each, combined into a LivecamUiState.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.livecam

import com.sysato.androidclient.content.locationoverview.newscreen.livecam.model.LivecamScreenItem
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.model.LivecamUiState
import com.sysato.shared.component.weathermediarow.WeatherMediaItem
import com.sysato.shared.component.weathermediarow.WeatherMediaType

/**
 * No Livecam is attached, so this entry carries only display text, a thumbnail and a temperature.
 */
val nearbyCameraPreview = LivecamScreenItem.NearbyCamera(
    id = "1",
    title = "Wetter heute: Novemberstart von nieselig-trüb bis sonnig-mild",
    description = "Heute am Freitag (01.11.2024) erwartet uns wechselhaftes Wetter. Im Süden und in den Bergen scheint oft die Sonne, während sich in der Mitte und im Norden viele Wolken halten. Dort kann es zeitweise auch etwas nieseln. Die Temperaturen erreichen milde 12 bis 18 Grad.",
    thumbnailUrl = "https://example.com/image.jpg",
    temperature = "20°C",
    livecam = null
)

/**
 * Ids join category and index, so category 2, item 4 gives "mediaItem24"; each item gets a plain
 * Any().
 */
private val livecamCategories = List(3) { categoryId ->
    LivecamScreenItem.Category(
        title = "Category $categoryId",
        mediaItems = List(5) { index ->
            WeatherMediaItem(
                id = "mediaItem$categoryId$index",
                thumbnailUrl = "https://example.com/image",
                description = "Media Item $categoryId $index",
                mediaType = WeatherMediaType.LIVECAM,
                item = Any()
            )
        }
    )
}

/**
 * The nearby camera comes first, then the three categories, giving four items in total.
 */
val livecamUiStatePreview = LivecamUiState(
    false,
    null,
    listOf(nearbyCameraPreview) + livecamCategories,
)
