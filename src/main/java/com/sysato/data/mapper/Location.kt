/*
 * Turns an API location into the UI location, and a UI location into a favorite entry, with
 * isValid deciding whether a location is complete enough to become a favorite. The nested city,
 * region and country objects get empty strings for missing names and codes, while details,
 * timezone and slug are copied unchanged.
 */
package com.sysato.data.mapper

import com.sysato.data.api.matlocq.model.Location
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.uimodel.City
import com.sysato.data.uimodel.Country
import com.sysato.data.uimodel.Region
import com.sysato.data.uimodel.RegionLocation
import android.location.Location as AndroidLocation
import com.sysato.data.uimodel.Favorite as FavoriteModel
import com.sysato.data.uimodel.Location as LocationModel

internal fun Location.toUIModel(): LocationModel {
    val zip = zip.orEmpty()

    val city = City(
        name = city?.name.orEmpty(),
        code = city?.code.orEmpty()
    )

    // Unlike the other fields, the region code stays null when admin1 or its code is missing.
    val region = Region(
        code = admin1?.code,
        location = RegionLocation(
            code = admin1?.location?.code.orEmpty(),
            name = admin1?.location?.name.orEmpty()
        )
    )

    val country = Country(
        name = country?.name.orEmpty(),
        code = country?.code.orEmpty()
    )

    val lat = coordinates?.latitude
    val long = coordinates?.longitude
    var androidLocation: AndroidLocation? = null

    // Only build a platform location when both coordinates are present
    if (lat != null && long != null) {
        // The city name, which may be null, is passed as the provider string of the platform
        // Location.
        androidLocation = AndroidLocation(this.city?.name).apply {
            latitude = lat
            longitude = long
        }
    }

    return LocationModel(
        zipCode = zip,
        city = city,
        region = region,
        country = country,
        coordinates = androidLocation,
        details = details,
        timezone = timezone,
        slug = slug,
        autoSuggestTitle = autosuggest?.title.orEmpty()
    )
}

/**
 * Returns null for an invalid location; otherwise it returns a non-pinned location favorite that
 * is not the user's location, using autoLocation as the coordinates when given and the location's
 * own coordinates otherwise.
 */
internal fun LocationModel.toFavoriteUiModel(autoLocation: AndroidLocation? = null): FavoriteModel? {
    if (this.isValid().not()) {
        return null
    }

    return FavoriteModel(
        isUserLocation = false,
        isPinned = false,
        favoriteType = FavoriteType.TYPE_LOCATION,
        zipCode = zipCode,
        city = city,
        region = region,
        country = country,
        coordinates = autoLocation ?: coordinates,
        timezone = timezone,
        slug = slug
    )
}

internal fun LocationModel.isValid(): Boolean =
    city.code.isNullOrEmpty().not() && city.name.isNullOrEmpty().not() && coordinates != null
