/*
 * Maps navigation-menu actions to routes. A clicked location opens its forecast, all-locations
 * opens the fixed locations path, and a menu item is turned into a route by its own toComposeRoute
 * mapping.
 */
package com.sysato.navigation.mapper

import com.sysato.navigation.NavigationUserAction
import com.sysato.navigation.model.ComposeRoute
import com.sysato.navigation.model.NavigationRoute

fun NavigationUserAction.NavigationMenuUserAction.toMenuNavigationRoute(): NavigationRoute = when (this) {
    is NavigationUserAction.NavigationMenuUserAction.LocationClicked -> NavigationRoute(
        path = ComposeRoute.Forecast.createRoute(this.favorite),
        composeRoute = ComposeRoute.Forecast,
    )

    is NavigationUserAction.NavigationMenuUserAction.AllLocationsClicked -> NavigationRoute(
        path = ComposeRoute.Locations.route,
        composeRoute = ComposeRoute.Locations,
    )

    is NavigationUserAction.NavigationMenuUserAction.MenuItemClicked -> menuItem.toComposeRoute()

    NavigationUserAction.NavigationMenuUserAction.LogoClicked -> TODO()
}
