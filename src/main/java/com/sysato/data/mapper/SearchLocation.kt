/*
 * Checks search locations and converts them into Favorite and LocationInfo forms. isValid guards
 * toFavorite, so a location without a city code, city name, latitude or longitude gives null
 * instead of a favorite. toLocationInfo wraps any location without checking it.
 */
package com.sysato.data.mapper

import com.sysato.data.database.favorite.model.Favorite
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.uimodel.LocationInfo
import com.sysato.data.uimodel.SearchLocation
import com.sysato.shared.validation.ValidationResultSet
import com.sysato.shared.validation.Validator

fun SearchLocation.isValid(): Boolean {
    // All checks are collected in one result set tied to this location, and the result is read
    // only after every check has been added.
    val validations = ValidationResultSet(this)

    validations.add(Validator.NotEmpty.Text().validate(city?.code, this))
    validations.add(Validator.NotEmpty.Text().validate(city?.name, this))
    validations.add(Validator.NotEmpty.Number().validate(coordinates?.latitude, this))
    validations.add(Validator.NotEmpty.Number().validate(coordinates?.longitude, this))
    validations.add(Validator.WarnOnEmpty.Text().validate(country?.name, this))

    return validations.isValid()
}

/**
 * Copies the location data into [favorite]; returns null if the location is not valid.
 */
fun SearchLocation.toFavorite(favorite: Favorite): Favorite? {
    if (!isValid()) {
        return null
    }

    // Only location fields are written here: the pinned, user-location, warn-push and type fields
    // of the passed favorite stay as they were, unlike in LocationInfo.toFavorite.
    favorite.cityCode = city?.code
    favorite.country = country?.name
    favorite.countryCode = country?.code
    favorite.name = city?.name
    favorite.region = region?.location?.name
    favorite.administrativeArea1 = region?.location?.code
    favorite.longitude = coordinates?.longitude
    favorite.latitude = coordinates?.latitude
    favorite.zipCode = zipCode
    favorite.timezoneId = timezone
    favorite.warnRegions = warnRegionId
    favorite.slug = slug
    favorite.pollenRegionId = pollenRegionId
    favorite.pollenRegionName = pollenRegionName

    return favorite
}

/**
 * The positional order is id, location, pollenRegion, isPinned, isUserLocation, isWarnPushEnabled,
 * favoriteType, which gives no id, no pollen region, all three flags false and the plain location
 * type.
 */
fun SearchLocation.toLocationInfo() = LocationInfo(
    null,
    this,
    null,
    false,
    false,
    false,
    FavoriteType.TYPE_LOCATION
)
