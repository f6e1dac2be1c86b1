/*
 * Maps each user navigation action to a NavigationRoute. That route pairs a path string built by a
 * ComposeRoute with the route object itself. For some actions it also carries a DestinationScreen
 * with typed arguments and NavigationOptions. toNavigateRoute picks the action's family and hands
 * it to that family's mapper, which then matches the concrete action. Only the add-location and
 * open-forecast-tab actions attach a DestinationScreen.
 */
package com.sysato.navigation.mapper

import com.sysato.data.uimodel.getCityCode
import com.sysato.navigation.NavigationUserAction
import com.sysato.navigation.model.ComposeRoute
import com.sysato.navigation.model.DestinationScreen
import com.sysato.navigation.model.NavigationOptions
import com.sysato.navigation.model.NavigationRoute

/**
 * This when has no else branch, so it must cover every action family, and adding a family stops
 * compilation here until it gets a mapper.
 */
fun NavigationUserAction.toNavigateRoute(): NavigationRoute = when (this) {
    is NavigationUserAction.NavigationMenuUserAction -> toMenuNavigationRoute()
    is NavigationUserAction.NavigationLocationListUserAction -> toLocationListNavigationRoute()
    is NavigationUserAction.TopBarUserAction -> toTopBarNavigationRoute()
    is NavigationUserAction.LocationSearchUserAction -> toLocationSearchNavigationRoute()
    is NavigationUserAction.ForecastUserAction -> toForecastNavigationRoute()
}

private fun NavigationUserAction.TopBarUserAction.toTopBarNavigationRoute(): NavigationRoute = when (this) {
    is NavigationUserAction.TopBarUserAction.AddLocationClicked -> NavigationRoute(
        path = ComposeRoute.LocationSearch.createRoute(currentLocation),
        composeRoute = ComposeRoute.LocationSearch,
        destinationScreen = DestinationScreen.LocationSearchScreen(currentLocation),
    )

    is NavigationUserAction.TopBarUserAction.LocationClicked -> NavigationRoute(
        path = ComposeRoute.Forecast.createRoute(favorite),
        composeRoute = ComposeRoute.Forecast,
    )

}

private fun NavigationUserAction.LocationSearchUserAction.toLocationSearchNavigationRoute(): NavigationRoute = when (this) {
    is NavigationUserAction.LocationSearchUserAction.LocationClicked -> NavigationRoute(
        path = ComposeRoute.Forecast.createRoute(cityId),
        composeRoute = ComposeRoute.Forecast,
    )
}

private fun NavigationUserAction.ForecastUserAction.toForecastNavigationRoute(): NavigationRoute = when (this) {
    is NavigationUserAction.ForecastUserAction.OpenForecastTab -> NavigationRoute(
        path = ComposeRoute.Forecast.createRoute(favorite),
        composeRoute = ComposeRoute.Forecast,
        destinationScreen = DestinationScreen.ForecastScreen(
            cityId = favorite.getCityCode() ?: "",
            isNearByLocation = favorite.isNearByLocation,
            autoLocation = favorite.isUserLocation,
            initialTab = tab,
        ),
        navOptions = NavigationOptions(initialTab = tab),
    )
}
