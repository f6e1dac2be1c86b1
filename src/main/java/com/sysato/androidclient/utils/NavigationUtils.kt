package com.sysato.androidclient.utils

import androidx.navigation.NavController
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

/**
 * Navigates to [route]; a route the graph does not know, or a graph that is not set yet, is
 * tracked instead of crashing the screen.
 */
fun NavController.safeNavigate(route: String, launchSingleTop: Boolean = true) {
    try {
        val start = graph.startDestinationId
        navigate(route) {
            this.launchSingleTop = launchSingleTop
            // The start route (an empty loading page) gives way to the screen that follows, so Back never shows it.
            if (currentDestination?.id == start) popUpTo(start) { inclusive = true }
        }
    } catch (e: IllegalArgumentException) {
        WeatherExceptionHandler.trackException(e)
    } catch (e: IllegalStateException) {
        WeatherExceptionHandler.trackException(e)
    }
}
