/*
 * Declares a contract for screen-view tracking: implementers supply trackScreenView, and a default
 * list of screen names is offered for choosing which screens to report.
 */
package com.sysato.tracking.push

interface PushwooshTracking {
    /**
     * The getter builds a new list on every access, and implementers may override it.
     */
    val pushwooshScreensToTrack: List<String>
        get() = listOf(
            "forecast",

            "locations",
            "forecast-day-hourly",
            "videos-detail",

            "maps",
            "forecast-day-detail",
            "forecast-day-graph-hourly",

            "forecast-day-outlook",
            "warnings",
            "pollen",

            "livecam-detail",
            "forecast-day-graph-detail",
            "widget-settings",

            "search",
            "livecam-location",
            "forecast-day-graph-outlook",

            "search-locate",
            "videos-location"
        )

    fun trackScreenView(screenName: String)
}
