/*
 * Maps a navigation user action to the NavigationRoute to open, pairing a route string with its
 * ComposeRoute.
 */
package com.sysato.navigation.mapper

import com.sysato.navigation.NavigationUserAction
import com.sysato.navigation.model.ComposeRoute
import com.sysato.navigation.model.NavigationRoute

fun NavigationUserAction.toNavigationRoute(): NavigationRoute {
    return when (this) {
        is NavigationUserAction.NavigationMenuUserAction.LocationClicked -> {
            // The route string is built from the city code, so each location gets its own forecast
            // route.
            NavigationRoute(ComposeRoute.Forecast.createRoute(cityCode), ComposeRoute.Forecast)
        }
        is NavigationUserAction.NavigationMenuUserAction.MenuItemClicked -> {
            // The menu item supplies its own route through its toComposeRoute mapping.
            menuItem.toComposeRoute()
        }
        is NavigationUserAction.NavigationMenuUserAction.AllLocationsClicked -> {
            NavigationRoute(ComposeRoute.Locations.route, ComposeRoute.Locations)
        }
        is NavigationUserAction.NavigationMenuUserAction.LogoClicked -> TODO()
    }
}
