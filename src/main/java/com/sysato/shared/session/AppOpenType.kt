/*
 * Lists the ways the app can be opened, such as push notices, widgets, rating, cold or background
 * start, boarding and release notes, each paired with a lowercase label.
 */
package com.sysato.shared.session

enum class AppOpenType(val typName: String) {
    PUSH_STICKY("push_sticky"),
    PUSH_EDITORIAL("push_editorial"),
    PUSH_WARNING("push_warning"),
    PUSH_POLLEN("push_pollen"),
    RATING("rating"),
    WIDGET_SERVICE_HELP("widget_service_help"),
    WIDGET_WEATHER("widget_weather"),
    WIDGET_LIVECAM("widget_livecam"),
    /**
     * Labels need not mirror constant names: APP_START_COLD carries appstart_cold, with no
     * underscore between app and start.
     */
    APP_START_COLD("appstart_cold"),
    APP_START_BACKGROUND("appstart_background"),
    BOARDING("boarding"),
    BOARDING_OPT_IN("boarding_opt_in"),
    RELEASE_NOTES("release_notes"),
    PUSH_ONBOARDING("push_onboarding"),
    UNKNOWN("unknown")
}
