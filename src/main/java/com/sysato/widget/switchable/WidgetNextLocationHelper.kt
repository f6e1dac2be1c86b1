package com.sysato.widget.switchable

import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.widget.general.GeneralWidgetInstance

/**
 * This class helps to get the next widget location to switch to.
 *
 */
class WidgetNextLocationHelper(private val favoriteDataSource: FavoriteDataSource) {

    internal suspend fun getNextWidgetFavorite(widgetInstance: GeneralWidgetInstance, direction: WidgetSwitchDirection): Favorite? {
        val favorites = favoriteDataSource.getLocationsByType(FavoriteType.TYPE_LOCATION)
        // -1 (no match, or an empty list) becomes index 0 and is tracked as an exception.
        val currentLocationIndex = getCurrentLocationIndex(favorites, widgetInstance).takeIf { it >= 0 } ?: run {
            // on error, reset to position 0
            WeatherExceptionHandler.trackException("Could not determine current position")
            0
        }
        // The direction computes the new index. Results outside the list use the fallback below.
        val newLocationIndex = direction.getNextIndex(currentLocationIndex, favorites.size)
        return when (newLocationIndex in favorites.indices) {
            true -> {
                favorites[newLocationIndex]
            }

            false -> {
                WeatherExceptionHandler.trackException("Could not switch widget location, setting to first found location for possible recover")
                // on error, access the first element if there is one
                if (favorites.isNotEmpty()) {
                    // An empty list returns null, so callers must handle having no location.
                    favorites[0]
                } else {
                    null
                }
            }
        }
    }

    suspend fun getWidgetLocationsCount(): Int {
        // Counts the same TYPE_LOCATION list that switching indexes into, so the count matches
        // valid indices.
        return favoriteDataSource.getLocationsByType(FavoriteType.TYPE_LOCATION).size
    }

    /**
     * @return the current location index in the widget locations
     */
    private fun getCurrentLocationIndex(favorites: List<Favorite>, instance: GeneralWidgetInstance): Int {
        // The first match wins, so duplicate favorites resolve to the lowest index.
        favorites.forEachIndexed { index, fav ->
            // city may be null so we have to use safe call
            if (fav.city?.code == instance.favoriteCityCode && fav.isUserLocation == instance.isUseCurrentLocation) {
                return index
            }
        }
        return -1
    }
}
