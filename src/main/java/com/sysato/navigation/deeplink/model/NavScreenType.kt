/*
 * Lists the screens a deeplink can reach, each matched by exact, case-sensitive names that are
 * either one segment or a slash-joined path.
 */
package com.sysato.navigation.deeplink.model

enum class NavScreenType(vararg val segmentNames: String) {
    FORECAST("forecast"),
    FORECAST_DETAILS("details", "forecast/details"),
    LOCATIONS("locations"),
    LOCATIONS_SEARCH("locations/search"),
    MAPS("maps"),
    APP_SETTINGS("settings"),
    APP_SETTINGS_VOUCHER("settings/voucher"),
    APP_SETTINGS_PUSH("settings/push"),
    APP_SETTINGS_TEMPERATURE("settings/temperature"),
    POLLEN("pollen"),
    SKI("ski"),
    SKI_OVERVIEW("ski/overview"),
    SKI_DETAIL("ski/detail"),
    VIDEOS("videos"),
    VIDEOS_OVERVIEW("videos/overview"),
    VIDEOS_DETAIL("videos/detail"),
    WEB("web"),
    WEB_GARDEN("web/garden"),
    WEB_HYBRID("web/hybrid"),
    NEWS_ARTICLE("newsarticle"),
    NEWS_ARTICLE_OVERVIEW("newsarticle/overview"),
    NEWS_ARTICLE_DETAIL("newsarticle/detail"),
    UV_INDEX("uvindex"),
    SHOP("shop"),
    /**
     * UNKNOWN has no segment names, so from never returns it.
     */
    UNKNOWN;

    companion object {
        /**
         * Returns the first entry, in declaration order, listing the exact name; "details" and
         * "forecast/details" both give FORECAST_DETAILS, and an unmatched name gives null.
         */
        fun from(segmentName: String): NavScreenType? {
            return entries.find { segmentName in it.segmentNames }
        }
    }
}
