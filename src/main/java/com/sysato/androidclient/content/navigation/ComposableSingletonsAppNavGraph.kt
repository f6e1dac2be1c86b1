/*
 * Supplies the composable content for each destination of the navigation graph. Each destination's
 * content is held as a private lambda and returned by a matching getter. Each lambda receives the
 * destination's NavBackStackEntry, and the overview and details lambdas read the route arguments
 * from its arguments bundle.
 */
package com.sysato.androidclient.content.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.sysato.androidclient.content.license.screen.LicenseReportScreen
import com.sysato.androidclient.content.locationlist.screen.LocationListScreen
import com.sysato.androidclient.content.locationoverview.newscreen.model.LocationParameters
import com.sysato.androidclient.content.locationoverview.newscreen.screen.LocationOverviewScreen
import timber.log.Timber

/**
 * Destination contents of the app navigation graph.
 */
internal object ComposableSingletonsAppNavGraph {
    private var locationListLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            LocationListScreen()
        }

    fun getLocationListLambda(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = locationListLambda

    private var locationOverviewLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { entry ->
            val cityId = entry.arguments?.getString("cityId")
            val autoLocation = entry.arguments?.getBoolean("autoLocation", false)
            val nearbyLocation = entry.arguments?.getBoolean("nearbyLocation", false)
            if (autoLocation != null && nearbyLocation != null) {
                // cityId may still be null here and is passed through unchanged. For example,
                // arguments with autoLocation true and no cityId yield LocationParameters(null,
                // null, true, false, null).
                LocationOverviewScreen(
                    LocationParameters(null, cityId, autoLocation, nearbyLocation, null)
                )
            } else {
                // Reached only when the entry has no arguments bundle at all.
                Text(text = "Forecast")
            }

        }

    fun getLocationOverviewLambda(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        locationOverviewLambda

    private var forecastDetailsLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { entry ->
            val cityId = entry.arguments?.getString("cityId")
            if (cityId != null) {
                Text(text = "Forecast Details for $cityId")
            } else {
                Text(text = "Forecast Details")
            }

        }

    fun getForecastDetailsLambda(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        forecastDetailsLambda

    private var licensesLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            Timber.tag("NEW_NAV").d("Navigating to Licenses")
            LicenseReportScreen()
        }

    fun getLicensesLambda(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = licensesLambda
}
