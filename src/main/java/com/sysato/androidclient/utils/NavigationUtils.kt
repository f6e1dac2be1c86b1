package com.sysato.androidclient.utils

import androidx.navigation.NavController
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

/**
 * Navigates to [route]; a route the graph does not know, or a graph that is not set yet, is
 * tracked instead of crashing the screen.
 */
fun NavController.safeNavigate(route: String, launchSingleTop: Boolean = true) {
    try {
        navigate(route) {
            this.launchSingleTop = launchSingleTop
        }
    } catch (e: IllegalArgumentException) {
        WeatherExceptionHandler.trackException(e)
    } catch (e: IllegalStateException) {
        WeatherExceptionHandler.trackException(e)
    }
}
