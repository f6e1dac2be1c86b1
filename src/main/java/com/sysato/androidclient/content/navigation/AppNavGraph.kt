/*
 * Declares the app's navigation graph on a caller-supplied controller, registering four routes
 * taken from ComposeRoute, each bound to a prebuilt content lambda. The graph only maps routes to
 * content; the caller owns the controller and picks the start route.
 */
package com.sysato.androidclient.content.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.sysato.navigation.model.ComposeRoute

/**
 * Each destination renders its content from ComposableSingletonsAppNavGraph; they differ in route and arguments.
 */
@Composable
fun AppNavGraph(
    controller: NavHostController,
    startDestination: String
) {
    // startDestination must equal one of the four routes registered below, otherwise NavHost
    // cannot resolve the graph's start.
    NavHost(
        navController = controller,
        startDestination = startDestination
    ) {
        composable(ComposeRoute.Locations.route) {
            // The lambda is invoked with the animated content scope and the current
            // NavBackStackEntry, from which the screen reads its route arguments.
            ComposableSingletonsAppNavGraph.getLocationListLambda()(this, it)
        }
        // cityId is nullable, so the forecast can open without one; the two flags are parsed as
        // Booleans.
        composable(
            route = ComposeRoute.Forecast.route,
            arguments = listOf(
                navArgument("cityId") { type = NavType.StringType; nullable = true },
                navArgument("autoLocation") { type = NavType.BoolType },
                navArgument("nearbyLocation") { type = NavType.BoolType },
            ),
        ) {
            ComposableSingletonsAppNavGraph.getLocationOverviewLambda()(this, it)
        }
        composable(ComposeRoute.ForecastDetails.route) {
            ComposableSingletonsAppNavGraph.getForecastDetailsLambda()(this, it)
        }
        composable(ComposeRoute.Licenses.route) {
            ComposableSingletonsAppNavGraph.getLicensesLambda()(this, it)
        }
    }
}
