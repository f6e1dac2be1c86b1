/*
 * Pairs a SearchLocation with an optional id and pollen region, the display flags and a favorite
 * type, which the mapper copies into a Favorite.
 */
package com.sysato.data.uimodel

import com.sysato.data.database.favorite.model.FavoriteType

data class LocationInfo(
    val id: Long?,
    val location: SearchLocation,
    val pollenRegion: PollenRegion?,
    val isPinned: Boolean,
    val isUserLocation: Boolean,
    val isWarnPushEnabled: Boolean?,
    val favoriteType: FavoriteType
)
