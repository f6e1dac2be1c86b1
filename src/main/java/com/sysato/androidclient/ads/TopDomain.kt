/*
 * Top-level page domains, each carrying its text value in domain; PageDomain pairs one with an
 * optional SubDomain.
 */
package com.sysato.androidclient.ads

enum class TopDomain(val domain: String) {
    EMPTY(""),
    REPORT("bericht"),
    LIVECAMS("livecams"),
    FAVORITES("meineOrte"),
    NEWS("news"),
    OTHER("other"),
    RAINRADAR("regenradar"),
    SPLASHSCREEN("splashscreen"),
    SEARCH("suche"),
    VIDEOS("videos"),
    FORECAST("vorhersage"),
    NETATMO("netatmo"),
    WEATHER_WARNING("wetterwarnungen")
}
