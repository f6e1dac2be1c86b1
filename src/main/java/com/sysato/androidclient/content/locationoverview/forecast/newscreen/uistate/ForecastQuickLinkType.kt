package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

/**
 * The quick links below the daily list, in the order the buttons show them.
 */
enum class ForecastQuickLinkType {
    VIDEO,
    WARNINGS,
    RADAR,
    NEWS,
}
