package com.sysato.data.uimodel.weather.health

/**
 * UI model for the video items.
 * @property title Title to the video item.
 * @property type Type of the video.
 * @property iconUrl Url of the icon.
 * @property deeplink The deeplink of the video.
 *
 */
data class HealthCollectionUwsV2VideosInner(
    val title: String? = null,
    val type: String? = null,
    val iconUrl: String? = null,
    val deeplink: String? = null,
)
