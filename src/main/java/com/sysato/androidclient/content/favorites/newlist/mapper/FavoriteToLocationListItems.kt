/*
 * Maps a favorite to the kind of location row it becomes, returning null for any other favorite
 * type so callers can drop it.
 */
package com.sysato.androidclient.content.favorites.newlist.mapper

import com.sysato.androidclient.content.locationlist.LocationItemType
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.uimodel.Favorite

internal fun Favorite.toLocationItemType(): LocationItemType? {
    return when {
        // Location favorites are split by isUserLocation (true gives AUTO, false gives MANUAL),
        // while tourist regions ignore that flag.
        favoriteType == FavoriteType.TYPE_LOCATION && isUserLocation -> LocationItemType.AUTO
        favoriteType == FavoriteType.TYPE_LOCATION && !isUserLocation -> LocationItemType.MANUAL
        favoriteType == FavoriteType.TYPE_TOURIST_REGION -> LocationItemType.TOURIST
        else -> null
    }
}
