/*
 * Holds one location for the UI; toMyFavorite copies it field by field into a MyFavorite database
 * model.
 */
package com.sysato.data.uimodel

import android.location.Location

data class WeatherLocation(
    val id: Long?,
    val coordinates: Location,
    val zipCode: String,
    val city: City,
    val region: Region?,
    val country: Country,
    val timezone: String?,
    val slug: String?,
    val pollenRegion: PollenRegion?,
    val isPinned: Boolean,
    val isUserLocation: Boolean,
    val isWarnPushEnabled: Boolean?
)
