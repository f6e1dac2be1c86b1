package com.sysato.data.uimodel.weather.health

import com.sysato.data.uimodel.weather.pollen.PollenWcomForecast

/**
 * UI model for the health collection.
 * @property pollen The collection of all available pollen types.
 * @property videos The collection of short version available videos.
 */
data class HealthCollectionUwsV2(
    val videos: List<HealthCollectionUwsV2VideosInner>? = null,
    val pollen: List<PollenWcomForecast>? = null
)
