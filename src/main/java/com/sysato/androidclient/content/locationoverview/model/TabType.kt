/*
 * Screen kinds a tab resolves to; WEB_APP is the fallback.
 */
package com.sysato.androidclient.content.locationoverview.model

enum class TabType {
    LOCATION_FORECAST,
    MAPS,
    LIVECAM_MAIN,
    VIDEOS,
    WEB_APP,
    POLLEN_DETAILS,
    RADAR,
    MAPS_LOCATION
}
