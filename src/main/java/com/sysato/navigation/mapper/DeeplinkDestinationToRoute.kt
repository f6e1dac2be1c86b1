/*
 * Turns a parsed deeplink destination into a NavigationRoute: the screen type picks a builder,
 * forecast-style screens build their path from the city code argument, and any other screen falls
 * back to its base route from ComposeRoute. Pollen reuses the forecast route and differs only by
 * asking the overview to open on its pollen tab.
 */
package com.sysato.navigation.mapper

import com.sysato.navigation.deeplink.model.NavDestination
import com.sysato.navigation.deeplink.model.NavScreenType
import com.sysato.navigation.deeplink.parser.ARG_CITY_CODE
import com.sysato.navigation.model.ComposeRoute
import com.sysato.navigation.model.LocationOverviewTab
import com.sysato.navigation.model.NavigationOptions
import com.sysato.navigation.model.NavigationRoute

internal fun NavDestination.toRoute(): NavigationRoute =
    when (screen) {
        NavScreenType.FORECAST -> toForecastNavigationRoute(args)
        NavScreenType.FORECAST_DETAILS -> toForecastDetailsNavigationRoute(args)
        NavScreenType.POLLEN -> toPollenNavigationRoute(args)
        // Add more navigation logic for other components
        else -> with(ComposeRoute) { screen.getBaseRoute() }.run {
            // Here route is the base route's own route string, so the path carries no deeplink
            // arguments.
            NavigationRoute(route, this)
        }
    }


internal fun toForecastDetailsNavigationRoute(args: Map<String, String?>): NavigationRoute {
    // A missing or null city code becomes an empty string, which is passed to createRoute
    // unchanged.
    val cityCode = args[ARG_CITY_CODE].orEmpty()
    ComposeRoute.ForecastDetails.run {
        val route = createRoute(cityCode)
            return NavigationRoute(route, this)
    }
}

internal fun toForecastNavigationRoute(args: Map<String, String?>): NavigationRoute {
    val cityCode = args[ARG_CITY_CODE].orEmpty()
    ComposeRoute.Forecast.run {
        val route = ComposeRoute.Forecast.createRoute(
            cityId = cityCode
        )
        return NavigationRoute(route, this)
    }
}

internal fun toPollenNavigationRoute(args: Map<String, String?>): NavigationRoute {
    val cityCode = args[ARG_CITY_CODE].orEmpty()
    ComposeRoute.Forecast.run {
        val route = ComposeRoute.Forecast.createRoute(
            cityId = cityCode
        )
        return NavigationRoute(
            path = route,
            composeRoute = this,
            navOptions = NavigationOptions(
                initialTab = LocationOverviewTab.POLLEN
            )
        )
    }
}
