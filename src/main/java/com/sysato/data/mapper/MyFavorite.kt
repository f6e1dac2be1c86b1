/*
 * Maps a stored MyFavorite row to the UI LocationInfo model, filling in defaults for nullable
 * columns along the way.
 */
package com.sysato.data.mapper

import android.location.Location
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite
import com.sysato.data.uimodel.City
import com.sysato.data.uimodel.Country
import com.sysato.data.uimodel.LocationInfo
import com.sysato.data.uimodel.PollenRegion
import com.sysato.data.uimodel.Region
import com.sysato.data.uimodel.RegionLocation
import com.sysato.data.uimodel.SearchLocation

/**
 * A missing id maps to keyDao -1, and null pinned and user-location flags become false. The pollen
 * region gets the raw id and name, which may be null.
 */
fun MyFavorite.toFavoriteLocation() = LocationInfo(
    keyDao = (id ?: -1L),
    locationInfo = toLocationInfo(this@toFavoriteLocation),
    pollenRegion = PollenRegion(pollenRegionId, pollenRegionName),
    isPinned = isPinned ?: false,
    isMyPosition = isUserLocation ?: false,
    weatherWarningPush = warnPushEnabled,
)

/**
 * Null text columns become empty strings, while region and administrativeArea1 pass through and
 * may be null.
 */
private fun toLocationInfo(myFavorite: MyFavorite): SearchLocation =
    SearchLocation(
        name = myFavorite.zipCode ?: "",
        city = City(
            name = myFavorite.name ?: "",
            code = myFavorite.cityCode ?: ""
        ),
        region = Region(
            name = myFavorite.region,
            location = RegionLocation(myFavorite.administrativeArea1, myFavorite.region)
        ),
        country = Country(
            name = myFavorite.country ?: "",
            code = myFavorite.countryCode ?: ""
        ),
        location = Location(myFavorite.name).apply {
            // Missing coordinates default to 0.0, which places such a favorite at latitude 0,
            // longitude 0.
            latitude = myFavorite.latitude ?: 0.0
            longitude = myFavorite.longitude ?: 0.0
        },
        null,
        timezoneId = myFavorite.timezoneId,
        slug = myFavorite.slug,
        pollenRegionId = myFavorite.pollenRegionId ?: "",
        pollenRegionName = myFavorite.pollenRegionName ?: "",
        null,
        null,
    )
