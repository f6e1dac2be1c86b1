/*
 * Declares a screen-view tracking contract whose implementers get a default list of screen names
 * to forward, which they may override, and must supply trackScreenView.
 */
package com.sysato.androidclient.tracking

interface PushwooshTracking {
    /**
     * The getter builds a new list on each read.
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
            "videos-location",
        )

    fun trackScreenView(screenName: String)
}
