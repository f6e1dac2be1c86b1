/*
 * Lists feature toggles, each with a string id, a readable description, a starting state and a
 * flag marking it as a group header. Every entry whose groupHeader is true has an id starting with
 * an underscore. Each header is listed just before the toggles that follow it.
 */
package com.sysato.data.uimodel

/**
 * defaultState and groupHeader both default to false, so an entry that omits them starts off and
 * is a plain toggle.
 */
enum class FeatureToggle(
    val id: String,
    val description: String,
    val defaultState: Boolean = false,
    val groupHeader: Boolean = false,
) {
    /**
     * The third and fourth positional arguments are defaultState and then groupHeader, so this
     * header is also given a default state of true.
     */
    _GEODATA_ON_DEMAND("_geodata_on_demand", "Geo data on-demand", true, true),
    GEODATA_ON_DEMAND_FETCH("geodata_on_demand_fetch", "Geo data on-demand fetch", true),
    GEODATA_ON_DEMAND_DISPATCH("geodata_on_demand_dispatch", "Geo data on-demand dispatch", true),

    _NEW_SEARCH("_new_search", "New Search", groupHeader = true),
    LOCATION_AUTOCOMPLETE_GOOGLE_API("location_autocomplete_google_api", "Google API for location search", true),
    NEW_SEARCH_BOX("new_search_box", "Show new search box", true),
    GOOGLE_API_IN_NEW_SEARCH("google_api_in_new_search", "Use Google API in new search", false),
    /**
     * The id "log_search" differs from the constant name, so any lookup by id must use that
     * string.
     */
    LOG_USER_SEARCH_JOURNEY("log_search", "Send search journey to backend"),

    _ADS("_ads", "Ads", groupHeader = true),
    WAIT_AD_INIT("wait_ad_init", "Ads wait for sdk to be initialized"),
    SKIP_AD_VIEW_WAIT("skip_ad_view_wait", "Skip ad view wait"),
    AD_PLACEHOLDER_LABEL("ad_placeholder_label", "Show ad placeholder label"),
    /**
     * The id uses "locations" in the plural, unlike the constant name.
     */
    LOCATION_RECTANGLE_2_AD_ENABLED("locations_rectangle_2", "Show rectangle 2 ad in location list"),

    _DESIGN("_design", "Design", groupHeader = true),
    WIDGET_UI_REDESIGN("widget_ui_redesign", "Show redesigned app widget"),
    NEW_LOCATION_LIST("new_location_list", "Show new location list"),
    NEW_LOCATION_DETAILS_LIST("new_location_details_list", "Show new location details list"),
    TEST_NEW_SECONDARY_BUTTON("test_new_secondary_button", "Test new secondary button"),
    NEXT_GEN_RADAR("nextgen_radar", "Show next gen radar"),

    /**
     * No new header comes between _DESIGN and these two entries.
     */
    NEW_POLLEN_SCREEN("new_pollen", "New pollen screen"),
    LOCATION_LIST_TEASERS("locations_teasers", "location list teasers", defaultState = true),

    _CONSENT("_consent", "Consent", groupHeader = true),
    CMP_REJECT_ALL("cmp_reject_all", "Show reject-all button on cmp"),
    WAIT_CONSENTS_FINISH("wait_consents_finish", "Wait for consents to finish", true),
    _OTHER("_other", "Other", groupHeader = true),
    /**
     * The id has a "_dev" suffix that the constant name lacks.
     */
    REVIEW_LOADING_SCREEN("review_loading_screen_dev", "Show Review Loading Screen"),
    ASK_FOR_RATING("ask_for_rating", "Ask Users for app reviews", true),

    INTL_PUSH_WARNINGS("intl_push_warnings", "International Push Warnings"),
    CURRENT_WEATHER_USER_FEEDBACK("current_weather_user_feedback", "Current weather user feedback"),
}
