package com.sysato.widget.general

import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.uimodel.widget.WidgetSettings
import timber.log.Timber

/**
 * Mends the settings of a widget whose place is missing: the stored user location (only for
 * current-location widgets), then the favourite matching the stored city code, then the first
 * sorted favourite with a name. If none is found, location data and cached weather are cleared
 * and current location is switched off.
 */
class GeneralWidgetRepair(
    private val favoriteDataSource: FavoriteDataSource,
) {

    /**
     * @return whether the settings were changed and need to be stored
     */
    suspend fun checkAndRepair(widgetSettings: WidgetSettings): Boolean {
        Timber.v("checkAndRepair(), useCurrentLocation=%s", widgetSettings.useCurrentLocation)
        if (widgetSettings.useCurrentLocation) {
            val userLocation = favoriteDataSource.getUserLocation()
            if (userLocation != null) {
                widgetSettings.update(userLocation)
                return true
            }
        }
        val favorite = widgetSettings.favoriteCityCode?.let { favoriteDataSource.getFavoriteByCityCode(it) }
        if (favorite != null) {
            // When the favourite's name already matches, nothing changed and nothing is written.
            if (widgetSettings.weatherLocation != null && widgetSettings.weatherLocation == favorite.city?.name) {
                return false
            }
            widgetSettings.update(favorite)
            return true
        }
        for (sortedFavorite in favoriteDataSource.getSortedFavorites(includeUserLocation = true)) {
            if (!sortedFavorite.city?.name.isNullOrEmpty()) {
                Timber.i("widgetSettings.update(%s)", sortedFavorite.city?.name)
                widgetSettings.update(sortedFavorite)
                return true
            }
        }
        widgetSettings.clearLocationData("")
        widgetSettings.useCurrentLocation = false
        widgetSettings.widgetDataJson = null
        return true
    }
}
