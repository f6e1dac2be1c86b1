package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

/**
 * One-off events of the forecast screen (ForecastScreenEventCollector).
 */
sealed class ForecastEvent {
    /**
     * Opens the forecast of another place, e.g. one chosen in the onboarding sheet.
     */
    data class NavigateToLocationOverview(
        val cityCode: String?,
        val isUserLocation: Boolean,
    ) : ForecastEvent()
}
