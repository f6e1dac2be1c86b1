/*
 * Builds in-app deeplink strings under one custom scheme, either as fixed routes or as routes with
 * a value appended to the path.
 */
package com.sysato.shared.url

import android.net.Uri

object DeeplinkRoutes {
    private const val SCHEME = "weatherapp://"
    const val WETTER_COM_HOST = "www.weather-portal.example"

    /**
     * The URL is percent-encoded, slashes included, so it stays one path segment; city codes and
     * ids in the other routes are inserted as given.
     */
    fun webview(url: String) = SCHEME + "webview/${Uri.encode(url)}"
    fun forecast(cityCode: String) = SCHEME + "forecast/$cityCode"

    const val VIDEOS = SCHEME + "videos"
    const val FAVORITES = SCHEME + "favorites"
    const val MAPS = SCHEME + "maps"
    const val LIVECAMS = SCHEME + "livecams"

    @Suppress("unused")
    fun livecam(id: String) = SCHEME + "livecam/$id"

    @Suppress("unused")
    fun forecastAuto() = SCHEME + "forecast/auto"

    @Suppress("unused")
    fun locationWarnings(cityCode: String) = SCHEME + "location/$cityCode/warnings"
}
