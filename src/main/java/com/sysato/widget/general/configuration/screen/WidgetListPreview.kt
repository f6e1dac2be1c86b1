package com.sysato.widget.general.configuration.screen

import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.uimodel.City
import com.sysato.data.uimodel.Country
import com.sysato.data.uimodel.Favorite

/**
 * One geo entry plus two generated ones gives three favorites; generated entries use index 0..1,
 * for example name "Location 1" and city id "88901".
 */
val favoriteListPreview3Locations = listOf(
    Favorite(
        id = 0,
        type = FavoriteType.TYPE_LOCATION,
        city = City(
            name = "User Location",
            id = "88900",
        ),
        country = Country(
            name = "Germany",
            continentId = "1",
            flag = "flag"
        ),
        geo = true
    )
) + List(2) { index ->
    Favorite(
        id = index.toLong(),
        type = FavoriteType.TYPE_LOCATION,
        city = City(
            name = "Location $index",
            id = "8890$index",
        ),
        country = Country(
            name = "Germany",
            continentId = "1",
            flag = "flag"
        ),
        geo = false
    )
}

/**
 * Same layout with eight generated entries, nine favorites in all; generated city ids run from
 * "88900" to "88907".
 */
val favoriteListPreviewManyLocations = listOf(
    Favorite(
        id = 0,
        type = FavoriteType.TYPE_LOCATION,
        city = City(
            name = "User Location",
            id = "88900",
        ),
        country = Country(
            name = "Germany",
            continentId = "1",
            flag = "flag"
        ),
        geo = true
    )
) + List(8) { index ->
    Favorite(
        id = index.toLong(),
        type = FavoriteType.TYPE_LOCATION,
        city = City(
            name = "Location $index",
            id = "8890$index",
        ),
        country = Country(
            name = "Germany",
            continentId = "1",
            flag = "flag"
        ),
        geo = false
    )
}
