/*
 * Builds sample data for the configuration screen previews. Each favorite list starts with a
 * user-location favorite with id 0 and city code "88900", then appends generated favorites, all in
 * the same country.
 */
package com.sysato.widget.general.configuration.screen

import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.uimodel.City
import com.sysato.data.uimodel.Country
import com.sysato.data.uimodel.Favorite
import com.sysato.widget.general.configuration.WidgetConfigurationUiState

/**
 * Three favorites: the user location, then two generated ones with ids 1 and 2, names "Location 1"
 * and "Location 2", and city codes "88901" and "88902". The code is built by appending index + 1
 * to "8890", so a tenth generated entry would get "889010" rather than a five-digit code.
 */
val favoriteListPreview3Locations = listOf(
    Favorite(
        id = 0,
        favoriteType = FavoriteType.TYPE_LOCATION,
        city = City(
            name = "User Location",
            code = "88900",
        ),
        country = Country(
            name = "Germany",
            code = "1",
            flag = "flag"
        ),
        isUserLocation = true
    )
) + List(2) { index ->
    Favorite(
        id = (index + 1).toLong(),
        favoriteType = FavoriteType.TYPE_LOCATION,
        city = City(
            name = "Location ${index + 1}",
            code = "8890${index + 1}",
        ),
        country = Country(
            name = "Germany",
            code = "1",
            flag = "flag"
        ),
        isUserLocation = false
    )
}

/**
 * Same layout with eight generated entries, nine favorites in all; generated city ids run from
 * "88901" to "88908".
 */
val favoriteListPreviewManyLocations = listOf(
    Favorite(
        id = 0,
        favoriteType = FavoriteType.TYPE_LOCATION,
        city = City(
            name = "User Location",
            code = "88900",
        ),
        country = Country(
            name = "Germany",
            code = "1",
            flag = "flag"
        ),
        isUserLocation = true
    )
) + List(8) { index ->
    Favorite(
        id = (index + 1).toLong(),
        favoriteType = FavoriteType.TYPE_LOCATION,
        city = City(
            name = "Location ${index + 1}",
            code = "8890${index + 1}",
        ),
        country = Country(
            name = "Germany",
            code = "1",
            flag = "flag"
        ),
        isUserLocation = false
    )
}

/**
 * Sample state for the configuration screen previews: three favorites, the first one selected.
 */
internal object WidgetPreviewData {
    val favorites = favoriteListPreview3Locations
    /**
     * first() throws on an empty list, but the three-location list is never empty, so the selected
     * location is always the user-location favorite with id 0.
     */
    val configUiState = WidgetConfigurationUiState(locations = favorites, selectedLocation = favorites.first())
}
