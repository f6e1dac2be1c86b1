package com.sysato.androidclient.content.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.sysato.navigation.model.ComposeRoute

/**
 * All four destinations render the same App() composable; they differ only in route and arguments.
 */
@Composable
fun AppNavGraph(
    controller: NavHostController,
    startDestination: String
) {
    NavHost(
        navController = controller,
        startDestination = startDestination
    ) {
        composable(ComposeRoute.Locations.route) {
            App()
        }
        // cityId may be null; autoLocation and nearbyLocation are booleans, so the route must
        // supply true or false.
        composable(
            route = ComposeRoute.Forecast.route,
            arguments = listOf(
                navArgument("cityId") { type = NavType.StringType; nullable = true },
                navArgument("autoLocation") { type = NavType.BoolType },
                navArgument("nearbyLocation") { type = NavType.BoolType },
            ),
        ) {
            App()
        }
        composable(ComposeRoute.ForecastDetails.route) {
            App()
        }
        composable(ComposeRoute.Licenses.route) {
            App()
        }
    }
}
