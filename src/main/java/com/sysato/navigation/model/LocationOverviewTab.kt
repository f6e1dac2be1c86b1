/*
 * Lists the location overview tabs, each with a string key. fromKey scans the entries in order and
 * returns null when no key matches exactly.
 */
package com.sysato.navigation.model

import com.sysato.navigation.tab.ScreenTab

enum class LocationOverviewTab(override val key: String) : ScreenTab {
    FORECAST("forecast"),
    POLLEN("pollen"),
    LIVECAM("livecam"),
    VIDEOS("videos"),
    WEB_APP("webapp"),
    MAPS("maps"),
    RADAR("radar"),
    MAPS_LOCATION("maps_location"),
    ;

    companion object {
        fun fromKey(key: String): LocationOverviewTab? = entries.firstOrNull { it.key == key }
    }
}
