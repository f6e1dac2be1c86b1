/*
 * A finer area within a TopDomain, paired with it in PageDomain.
 */
package com.sysato.ads.uimodel

enum class SubDomain {
    DETAIL,
    LIVECAMS,
    RADAR,
    VIDEOS,
    WEATHER,
    WEATHER_WARNING,
    POLLEN
}
