/*
 * Sub domains below a top domain, each carrying the text value stored in domain.
 */
package com.sysato.androidclient.ads

enum class SubDomain(val domain: String) {
    DETAIL("detailseite"),
    LIVECAMS("ortLivecams"),
    RADAR("ortRegenradar"),
    VIDEOS("ortVideos"),
    WEATHER("ortWetter"),
    WEATHER_WARNING("ortWetterwarnung"),
    POLLEN("pollenflug")
}
