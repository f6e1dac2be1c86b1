/*
 * Links each app screen to a content URL template on the forecast website. Path segments in braces
 * come from UrlPlaceholder and stand for values such as country, location or id.
 */
package com.sysato.androidclient.ads

import androidx.compose.runtime.internal.StabilityInferred

enum class AppScreenContent(val contentUrl: String) {
    /**
     * The template takes three placeholders in order, country, location and city code, and ends in
     * .html.
     */
    FORECAST("https://www.forecast-site.example/${UrlPlaceholder.COUNTRY}/${UrlPlaceholder.LOCATION}/${UrlPlaceholder.CITY_CODE}.html"),

    FORECAST_REGION("https://www.forecast-site.example/${UrlPlaceholder.SLUG}/"),

    MAPS("https://www.forecast-site.example/maps/"),

    VIDEOS("https://www.forecast-site.example/videos/"),

    VIDEOS_DETAILS("https://www.forecast-site.example/videos/${UrlPlaceholder.TITLE}/${UrlPlaceholder.ID}/"),

    LIVECAM_MAIN("https://www.forecast-site.example/hd-live-webcams/"),

    /**
     * Live-cam detail pages take country, name and id, in that order.
     */
    LIVECAM_DETAIL("https://www.forecast-site.example/hd-live-webcams/${UrlPlaceholder.COUNTRY}/${UrlPlaceholder.NAME}/${UrlPlaceholder.ID}/"),

    POLLEN("https://www.forecast-site.example/gesundheit/pollenflug/"),

    WARNINGS_OVERVIEW("https://www.forecast-site.example/severe-warnings/${UrlPlaceholder.COUNTRY}/"),

    HYBRID(""),

    WARNINGS(""),

    /**
     * The lone semicolon ends the constant list so that the nested object can follow.
     */
    ;

    /**
     * Placeholders in content URLs that are replaced with real data.
     */
    @StabilityInferred(parameters = 0)
    object UrlPlaceholder {
        /**
         * Each value is the literal text, braces included, that appears inside the templates
         * above.
         */
        const val COUNTRY = "{country}"
        const val LOCATION = "{location}"
        const val CITY_CODE = "{city_code}"
        const val SLUG = "{slug}"
        const val TITLE = "{title}"
        const val ID = "{id}"
        const val NAME = "{name}"
    }
}
