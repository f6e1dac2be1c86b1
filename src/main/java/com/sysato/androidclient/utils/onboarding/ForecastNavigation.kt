package com.sysato.androidclient.utils.onboarding

import com.sysato.data.uimodel.Favorite

/**
 * Type of navigation target for opening the forecast.
 */
sealed class ForecastNavigation {
    /**
     * Well known city code.
     *
     * @property code Unique city code of the location.
     */
    data class CityCode(val code: String) : ForecastNavigation()

    /**
     * Aka GPS coordinates.
     */
    data class Coordinates(val lat: Double, val lon: Double) : ForecastNavigation()

    /**
     * A user favorite location.
     */
    data class FavoriteLocation(val favorite: Favorite) : ForecastNavigation()

    /**
     * The favorite location could not be used as navigation target.
     */
    object FavoriteLocationError : ForecastNavigation()
}
