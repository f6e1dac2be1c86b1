@file:JvmName("FavoriteKt")

package com.sysato.data.uimodel

import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.database.favorite.model.MapLocation

/**
 * Name of the favorite: the city name. Java reads it as FavoriteKt.getName(favorite).
 */
val Favorite.name: String?
    get() = city?.name

/**
 * Name of the region (state) of the favorite, if known.
 */
val Favorite.regionName: String?
    get() = region?.location?.name?.takeIf { it.isNotEmpty() } ?: admin?.location?.name

/**
 * Code of the favorite's region (state), as Location.administrativeArea1; null when unknown.
 */
val Favorite.administrativeArea1: String?
    get() = region?.location?.code

@JvmName("nameOf")
fun Favorite.getName(): String? = name

@JvmName("nameOfFavorite")
fun getName(favorite: Favorite): String? = favorite.name

fun Favorite.getCityCode(): String? = city?.code

@get:JvmName("cityCodeProperty")
val Favorite.cityCode: String?
    get() = getCityCode()

@JvmName("cityCodeOf")
fun getCityCode(favorite: Favorite): String? = favorite.getCityCode()

/**
 * Title shown for the favorite: "City, Region" when the region is known, else the city name.
 */
fun Favorite.getLocationTitle(): String {
    val cityName = name.orEmpty()
    val region = regionName
    return if (region.isNullOrEmpty() || region == cityName) cityName else "$cityName, $region"
}

/**
 * The favorite as a place on the map.
 */
fun Favorite.asMapLocation(): MapLocation = MapLocation(
    id = id?.toString(),
    label = name,
    latitude = getLatitude(),
    longitude = getLongitude(),
    isSkiArea = favoriteType == FavoriteType.SKI_AREA,
)
