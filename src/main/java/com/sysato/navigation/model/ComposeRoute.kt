/*
 * Defines navigation destinations as route patterns with {name} placeholders, plus builders that
 * fill those placeholders to produce concrete paths. Forecast and LocationSearch fill their
 * pattern by text replacement, while ForecastDetails and Web assemble the path directly. The
 * companion maps a deep-link screen type onto a base route and falls back to Unknown.
 */
package com.sysato.navigation.model

import android.location.Location

import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.getCityCode
import com.sysato.navigation.deeplink.model.NavScreenType

sealed class ComposeRoute(val route: String) {

    data object Forecast : ComposeRoute("forecast/{cityId}?autoLocation={autoLocation}&nearbyLocation={nearbyLocation}") {
        /**
         * Example: cityId "123" with autoLocation true gives
         * "forecast/123?autoLocation=true&nearbyLocation=false".
         */
        fun createRoute(
            cityId: String,
            autoLocation: Boolean = false,
            isNearByLocation: Boolean = false,
        ): String = route
            .replace("{cityId}", cityId)
            .replace("{autoLocation}", autoLocation.toString())
            .replace("{nearbyLocation}", isNearByLocation.toString())

        fun createRoute(favorite: Favorite): String = createRoute(
            cityId = favorite.getCityCode() ?: "null",
            autoLocation = favorite.isUserLocation,
            isNearByLocation = favorite.isNearByLocation,
        )
    }

    data object ForecastDetails : ComposeRoute("forecast/details/{cityId}") {
        fun createRoute(favoriteId: String): String = "forecast/details/$favoriteId"
    }

    data object LocationSearch : ComposeRoute("location/search/{currentLocation}") {
        fun createRoute(currentLocation: Location?): String = route.replace(
            "{currentLocation}",
            currentLocation?.let { "${it.latitude},${it.longitude}" } ?: "",
        )
    }

    data object Locations : ComposeRoute("locations")
    data object Settings : ComposeRoute("settings")
    data object SettingsVoucher : ComposeRoute("settings/voucher")
    data object Licenses : ComposeRoute("licenses")
    data object Web : ComposeRoute("web/{url}") {
        fun createRoute(url: String): String = "web/$url"
    }
    data object Unknown : ComposeRoute("unknown")

    companion object {
        fun NavScreenType.getBaseRoute(): ComposeRoute = when (this) {
            NavScreenType.FORECAST -> Forecast
            NavScreenType.FORECAST_DETAILS -> ForecastDetails
            NavScreenType.LOCATIONS -> Locations
            else -> Unknown
        }
    }
}
