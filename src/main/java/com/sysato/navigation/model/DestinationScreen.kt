package com.sysato.navigation.model

import android.location.Location

// This destination screen is used for navigating to a screen which needs some extra arguments
sealed class DestinationScreen {
    /**
     * These fields mirror the forecast route's arguments, and initialTab is only ever carried
     * here.
     */
    data class ForecastScreen(
        val cityId: String,
        val autoLocation: Boolean,
        val isNearByLocation: Boolean,
        val initialTab: LocationOverviewTab,
    ) : DestinationScreen()

    /**
     * Null here matches the empty location segment in the search route.
     */
    data class LocationSearchScreen(
        val currentLocation: Location?,
    ) : DestinationScreen()
}
