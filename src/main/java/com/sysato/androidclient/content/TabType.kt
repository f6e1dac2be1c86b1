/*
 * Lists the tab kinds as plain constants with no extra data.
 */
package com.sysato.androidclient.content

enum class TabType {
    LOCATION_FORECAST,
    MAPS,
    LIVECAM_MAIN,
    VIDEOS,
    WEB_APP,
    POLLEN_DETAILS,
    RADAR
}
