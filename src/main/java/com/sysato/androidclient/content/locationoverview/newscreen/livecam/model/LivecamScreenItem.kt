/*
 * Entry kinds for a livecam screen list, each carrying a string key derived from its data.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.livecam.model

import com.sysato.data.uimodel.Livecam
import com.sysato.shared.component.weathermediarow.WeatherMediaItem

sealed class LivecamScreenItem(val key: String) {

    data class CategoryPlaceholder(val id: String) : LivecamScreenItem("category_placeholder$id")

    /**
     * Key joins the title and the first media item's id; a null title or an empty list adds the
     * text null instead.
     */
    data class Category(
        val title: String?,
        val mediaItems: List<WeatherMediaItem>,
    ) : LivecamScreenItem("category$title${mediaItems.getOrNull(0)?.id}")

    /**
     * Key is the same constant for every instance, whatever its fields hold.
     */
    data class NearbyCamera(
        val id: String = "",
        val title: String = "",
        val description: String = "",
        val thumbnailUrl: String = "",
        val temperature: String = "",
        val isTemperatureLoading: Boolean = false,
        val livecam: Livecam? = null,
    ) : LivecamScreenItem("nearby_camera")
}
