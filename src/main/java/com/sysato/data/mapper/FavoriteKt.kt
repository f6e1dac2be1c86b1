@file:JvmName("FavoriteKt")

package com.sysato.data.mapper

import android.location.Location
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.uimodel.City
import com.sysato.data.uimodel.Country
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.Region
import com.sysato.data.uimodel.RegionLocation
import com.sysato.data.database.favorite.model.Favorite as DbFavorite

/**
 * Stores a favorite as a MY_FAVORITE row. orderNumber, when given, replaces the favorite's own.
 */
fun Favorite.toDBModel(orderNumber: Int? = null) = DbFavorite(
    id = id,
    favoriteType = favoriteType,
    name = city?.name.orEmpty(),
    zipCode = zipCode,
    region = region?.location?.name.orEmpty(),
    country = country?.name,
    cityCode = city?.code,
    countryCode = country?.code.orEmpty(),
    administrativeArea1 = region?.location?.code,
    longitude = coordinates?.longitude,
    latitude = coordinates?.latitude,
    orderNumber = orderNumber ?: this.orderNumber,
    isPinned = isPinned,
    externalId = externalId,
    warnRegions = warnRegionId.orEmpty(),
    isUserLocation = isUserLocation,
    warnPushEnabled = isWarnPushEnabled,
    timezoneId = timezone,
    slug = slug,
    weatherCondition = weatherCondition.toString(),
)

/**
 * Reads a MY_FAVORITE row; rows without coordinates get no coordinates.
 */
fun DbFavorite.toUiModel() = Favorite(
    id = id,
    isPinned = isPinned,
    isUserLocation = isUserLocation,
    isWarnPushEnabled = warnPushEnabled ?: false,
    warnRegionId = warnRegions.takeIf { it.isNotEmpty() },
    favoriteType = favoriteType ?: FavoriteType.TYPE_LOCATION,
    zipCode = zipCode,
    city = City(name = name, code = cityCode.orEmpty()),
    region = Region(code = null, location = RegionLocation(code = administrativeArea1, name = region)),
    country = Country(name = country.orEmpty(), code = countryCode),
    coordinates = if (latitude != null && longitude != null) {
        Location("").also {
            it.latitude = latitude
            it.longitude = longitude
        }
    } else null,
    timezone = timezoneId,
    slug = slug,
    orderNumber = orderNumber ?: 0,
    externalId = externalId,
    weatherCondition = weatherCondition?.toIntOrNull() ?: -1,
)
