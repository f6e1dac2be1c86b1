/*
 * Maps each top-bar user action to the navigation route it should open.
 */
package com.sysato.navigation.mapper

import com.sysato.navigation.NavigationUserAction
import com.sysato.navigation.model.ComposeRoute
import com.sysato.navigation.model.NavigationRoute

fun NavigationUserAction.TopBarUserAction.toTopBarNavigationRoute(): NavigationRoute {
    // With no else branch, adding a TopBarUserAction subtype requires a new branch here.
    return when (this) {
        // Adding a location yields an empty route string paired with ComposeRoute.Unknown.
        NavigationUserAction.TopBarUserAction.AddLocationClicked -> NavigationRoute(
            route = "",
            composeRoute = ComposeRoute.Unknown
        )
        is NavigationUserAction.TopBarUserAction.LocationClicked -> NavigationRoute(
            route = ComposeRoute.Forecast.createRoute(favoriteId = this.favorite),
            composeRoute = ComposeRoute.Forecast
        )
    }
}
