/*
 * Maps a location-list action to a route: a clicked location opens its forecast, with the path
 * built from the favorite's city code, user-location flag and nearby flag.
 */
package com.sysato.navigation.mapper

import com.sysato.navigation.NavigationUserAction
import com.sysato.navigation.model.ComposeRoute
import com.sysato.navigation.model.NavigationRoute

fun NavigationUserAction.NavigationLocationListUserAction.toLocationListNavigationRoute(): NavigationRoute = when (this) {
    is NavigationUserAction.NavigationLocationListUserAction.LocationClicked -> NavigationRoute(
        path = ComposeRoute.Forecast.createRoute(this.favorite),
        composeRoute = ComposeRoute.Forecast,
    )
}
