/*
 * Sample favorite lists for previews and tests. Each starts with a user-location entry, followed
 * by numbered locations in Germany.
 */
package com.sysato.widget.general.configuration.newScreen

import androidx.annotation.VisibleForTesting
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.uimodel.City
import com.sysato.data.uimodel.Country
import com.sysato.data.uimodel.Favorite

/**
 * Three entries in total; the second City argument is 88900 for the user location, then 88901 and
 * 88902.
 */
val favoriteListPreview3Locations = listOf(
    Favorite(
        favoriteType = FavoriteType.TYPE_LOCATION,
        city = City("User Location", "8890" + 0),
        country = Country(name = "Germany", code = "1", flag = "flag"),
        isUserLocation = true
    )
) + List(2) {
    Favorite(
        favoriteType = FavoriteType.TYPE_LOCATION,
        city = City("Location ${it + 1}", "8890${it + 1}"),
        country = Country(name = "Germany", code = "1", flag = "flag")
    )
}

/**
 * Nine entries: the user location plus eight numbered ones, Location 1 to Location 8, with 88901
 * to 88908.
 */
@VisibleForTesting
val favoriteListPreviewManyLocations = listOf(
    Favorite(
        favoriteType = FavoriteType.TYPE_LOCATION,
        city = City("User Location", "8890" + 0),
        country = Country(name = "Germany", code = "1", flag = "flag"),
        isUserLocation = true
    )
) + List(8) {
    Favorite(
        favoriteType = FavoriteType.TYPE_LOCATION,
        city = City("Location ${it + 1}", "8890${it + 1}"),
        country = Country(name = "Germany", code = "1", flag = "flag")
    )
}
