/*
 * Top-level area of the page being shown, which PageDomain can narrow with a SubDomain.
 */
package com.sysato.ads.uimodel

/**
 * General domain.
 * @see [SubDomain]
 */
enum class TopDomain {
    EMPTY,
    REPORT,
    LIVECAMS,
    FAVORITES,
    NEWS,
    OTHER,
    RAINRADAR,
    SPLASHSCREEN,
    SEARCH,
    VIDEOS,
    FORECAST,
    WEATHER_WARNING,
}
