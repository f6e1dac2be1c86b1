/*
 * Builds a Favorite from a LocationInfo by copying the location fields, the pollen region and the
 * flags. Each nested value that is absent (coordinates, city, region, country, pollen region) is
 * written as null, so it replaces whatever value the target favorite held before.
 */
package com.sysato.data.mapper

import com.sysato.data.database.favorite.model.Favorite
import com.sysato.data.uimodel.LocationInfo

fun LocationInfo.toFavorite(defaultFavorite: Favorite? = null): Favorite {
    // When defaultFavorite is given, that same object is changed and returned, and any of its
    // fields not assigned below keep their current values.
    val favorite = defaultFavorite ?: Favorite()
    favorite.latitude = location.coordinates?.latitude
    favorite.longitude = location.coordinates?.longitude
    favorite.zipCode = location.zipCode
    favorite.name = location.city?.name
    favorite.cityCode = location.city?.code
    favorite.region = location.region?.location?.name
    favorite.administrativeArea1 = location.region?.location?.code
    favorite.country = location.country?.name
    favorite.countryCode = location.country?.code
    favorite.timezoneId = location.timezone
    favorite.pollenRegionId = pollenRegion?.id
    favorite.pollenRegionName = pollenRegion?.name
    favorite.slug = location.slug
    favorite.pinned = isPinned
    favorite.userLocation = isUserLocation
    favorite.warnPushEnabled = isWarnPushEnabled
    favorite.favoriteType = favoriteType
    favorite.warnRegions = location.warnRegionId

    return favorite
}
