/*
 * Lists the ways a session can be opened, each with a lowercase name; AppSessionManager reads one
 * from intent extras or saved state under APP_OPEN_TYPE, otherwise using UNKNOWN.
 */
package com.sysato.androidclient.session

enum class AppOpenType(val typName: String) {
    EXTERNAL("external"),
    
    
    PUSH_EDITORIAL("push_editorial"),
    PUSH_WARNING("push_warning"),
    PUSH_POLLEN("push_pollen"),
    RATING("rating"),
    
    
    WIDGET_SERVICE_HELP("widget_service_help"),
    WIDGET_WEATHER("widget_weather"),
    WIDGET_LIVECAM("widget_livecam"),
    
    APP_START("app_start"),

    BOARDING("boarding"),
    BOARDING_OPT_IN("boarding_opt_in"),
    RELEASE_NOTES("release_notes"),
    
    DEBUG_ACTIVITY("debug_activity"),
    REVIEW_LOADING_SCREEN("review_loading_screen"),

    UNKNOWN("unknown")
}
