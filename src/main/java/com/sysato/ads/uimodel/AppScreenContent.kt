/*
 * Pairs each app screen with a URL template whose brace-wrapped tokens from UrlPlaceholder must be
 * substituted before the string is used. Templates are concatenated from literal segments and
 * interpolated constants, so each entry is a fixed string. A screen that appears without tokens,
 * such as MAPS, needs no substitution.
 */
package com.sysato.ads.uimodel

enum class AppScreenContent(val contentUrl: String) {

    /**
     * Needs three substitutions: country, location and city code, in that path order.
     */
    FORECAST(
        contentUrl = "https://www.forecast.example/" +
                "${UrlPlaceholder.COUNTRY}/" +
                "${UrlPlaceholder.LOCATION}/" +
                "${UrlPlaceholder.CITY_CODE}.html"
    ),
    FORECAST_REGION(
        contentUrl = "https://www.forecast.example/" +
                "${UrlPlaceholder.SLUG}/"
    ),
    MAPS(
        contentUrl = "https://www.forecast.example/wetterkarten/"
    ),
    VIDEOS(
        contentUrl = "https://www.forecast.example/videos/"
    ),
    /**
     * Shares the ID token with LIVECAM_DETAIL, so one replacement rule resolves it in both
     * templates.
     */
    VIDEOS_DETAILS(
        contentUrl = "https://www.forecast.example/" +
                "videos/" +
                "${UrlPlaceholder.TITLE}/" +
                "${UrlPlaceholder.ID}/"
    ),
    LIVECAM_MAIN(
        contentUrl = "https://www.forecast.example/hd-live-webcams/"
    ),
    LIVECAM_DETAIL(
        contentUrl = "https://www.forecast.example/" +
                "hd-live-webcams/" +
                "${UrlPlaceholder.COUNTRY}/" +
                "${UrlPlaceholder.NAME}/" +
                "${UrlPlaceholder.ID}/"
    ),
    WARNINGS_OVERVIEW(
        contentUrl = "https://www.forecast.example/" +
                "unwetterwarnungen/" +
                "${UrlPlaceholder.COUNTRY}/"
    ),
    /**
     * These two screens have an empty template, so substituting placeholders leaves an empty
     * string.
     */
    HYBRID(contentUrl = ""),
    WARNINGS(contentUrl = "");

    /**
     * The braces keep these tokens distinct from the literal path segments around them.
     */
    object UrlPlaceholder {
        const val COUNTRY = "{country}"
        const val LOCATION = "{location}"
        const val CITY_CODE = "{city_code}"
        const val SLUG = "{slug}"
        const val TITLE = "{title}"
        const val ID = "{id}"
        const val NAME = "{name}"
    }
}
