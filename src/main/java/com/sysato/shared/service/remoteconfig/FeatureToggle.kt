/*
 * Enumerates remote-config feature toggles, each pairing a string id with a description, a default
 * state and a groupHeader flag. Constants flagged groupHeader have names that start with an
 * underscore and are declared ahead of the toggles they head. Declaration order therefore carries
 * the grouping, so a new toggle belongs after the matching header. Ids often differ from the
 * constant names, so code that matches by id cannot derive the id from name().
 */
package com.sysato.shared.service.remoteconfig

/**
 * defaultState and groupHeader fall back to false, so a constant that passes neither starts off
 * and is a plain toggle. The entry list may end with a trailing comma only because no members
 * follow; adding members after the entries would need a semicolon there instead.
 */
enum class FeatureToggle(
    val id: String,
    val description: String,
    val defaultState: Boolean = false,
    val groupHeader: Boolean = false
) {
/*    ██████  ██    ██ ███████ ██   ██
    ██   ██ ██    ██ ██      ██   ██
    ██████  ██    ██ ███████ ███████
    ██      ██    ██      ██ ██   ██
    ██       ██████  ███████ ██   ██ */
    _PUSH("_push", "Push", groupHeader = true),
    /**
     * The id "pushwoosh_active" does not follow the constant name, unlike the ids of MOENGAGE_PUSH
     * and RESET_PUSH.
     */
    PUSHWOOSH_PUSH("pushwoosh_active", "Enable Pushwoosh Push", true),
    /**
     * Starts off, while PUSHWOOSH_PUSH and RESET_PUSH start on.
     */
    MOENGAGE_PUSH("moengage_push", "Enable MoEngage Push", false),
    RESET_PUSH("reset_push", "Reset Push", true),

    /*--------------------------------------------
    Geo data on-demand
    ---------------------------------------------*/
    _GEODATA_ON_DEMAND("_geodata_on_demand", "Geo data on-demand", true, true),
    /**
     * Both on-demand toggles default to true, and their header above is the only header that
     * passes defaultState = true.
     */
    GEODATA_ON_DEMAND_FETCH("geodata_on_demand_fetch", "Geo data on-demand fetch", true),
    GEODATA_ON_DEMAND_DISPATCH("geodata_on_demand_dispatch", "Geo data on-demand dispatch", true),

/*    ███████ ███████  █████  ██████   ██████ ██   ██
    ██      ██      ██   ██ ██   ██ ██      ██   ██
    ███████ █████   ███████ ██████  ██      ███████
         ██ ██      ██   ██ ██   ██ ██      ██   ██
    ███████ ███████ ██   ██ ██   ██  ██████ ██   ██ */
    _NEW_SEARCH("_new_search", "Search", groupHeader = true),
    /*--------------------------------------------
    Enables the new search with google places API
    ---------------------------------------------*/
    GOOGLE_API_IN_NEW_SEARCH("google_api_in_new_search", "Use Google API in new search", false),
    /**
     * The id is "log_search", shorter than the constant name; like GOOGLE_API_IN_NEW_SEARCH, it
     * defaults to false.
     */
    LOG_USER_SEARCH_JOURNEY("log_search", "Send search journey to backend", false),

    /*--------------------------------------------
    Ads
    ---------------------------------------------*/
    _ADS("_ads", "Ads", groupHeader = true),
    /**
     * The ads group holds six toggles, and these first two start off.
     */
    ADS_INTERSTITIAL_WX("ads_interstitial_wx", "Interstitial Weather Targeting", false),
    AD_PLACEHOLDER_LABEL("ad_placeholder_label", "Show ad placeholder label", false),
    /*--------------------------------------------
    judge whether we want to show rectangle 2 ad in location list screen
    ---------------------------------------------*/
    LOCATION_RECTANGLE_2_AD_ENABLED("locations_rectangle_2", "Show rectangle 2 ad in location list", true),
    /**
     * The id "forecast_details_ads" reorders the constant name. This toggle and
     * RECTANGLE_AD_THROTTLE, like LOCATION_RECTANGLE_2_AD_ENABLED with id "locations_rectangle_2",
     * default to true.
     */
    NEW_FORECAST_DETAIL_ADS("forecast_details_ads", "Show ads in new forecast details", true),
    RECTANGLE_AD_THROTTLE("rectangle_ad_throttle", "Throttle rectangle ad requests", true),
    /**
     * Sits under the ads header although its description names an environment; it defaults to
     * false.
     */
    ENVIRONMENT("environment", "Environment: app_test", false),

/*    ██████  ███    ██ ██████   ██████   █████  ██████  ██████  ██ ███    ██  ██████  
    ██    ██ ████   ██ ██   ██ ██    ██ ██   ██ ██   ██ ██   ██ ██ ████   ██ ██       
    ██    ██ ██ ██  ██ ██████  ██    ██ ███████ ██   ██ ██   ██ ██ ██ ██  ██ ██   ███ 
    ██    ██ ██  ██ ██ ██   ██ ██    ██ ██   ██ ██   ██ ██   ██ ██ ██  ██ ██ ██    ██ 
    ██████  ██   ████ ██████   ██████  ██   ██ ██████  ██████  ██ ██   ████  ██████  */
    _ONBOARDING("_onboarding", "Onboarding", groupHeader = true),
    /**
     * The id is just "onboarding", and both onboarding toggles default to false.
     */
    NEW_ONBOARDING("onboarding", "Enable New Onboarding AB test", false),
    PUR_MODEL("pur_model", "Enable PUR Model", false),

/*    ██████  ███████ ███████ ██  ██████  ███    ██
    ██   ██ ██      ██      ██ ██       ████   ██
    ██   ██ █████   ███████ ██ ██   ███ ██ ██  ██
    ██   ██ ██           ██ ██ ██    ██ ██  ██ ██
    ██████  ███████ ███████ ██  ██████  ██   ████ */
    _DESIGN("_design", "Design", groupHeader = true),
    /**
     * Every design toggle defaults to false except LOCATION_LIST_TEASERS.
     */
    NEW_CTA_RAIN_INFO_ITEM("new_cta_rain_info_item", "New CTA Rain Info Item", false),
    /*--------------------------------------------
    Judge whether the new widget UI redesign will be displayed or not.
    ---------------------------------------------*/
    WIDGET_UI_REDESIGN("widget_ui_redesign", "Show redesigned app widget", false),
    /*--------------------------------------------
    Judge whether the extended widget configuration UI will be displayed or not.
    ---------------------------------------------*/
    WIDGET_CONFIGURATION_UI("new_widget_configuration_ui", "Show new widget configuration ui", false),
    NEW_FORECAST_SCREEN("new_forecast_screen", "Show new forecast screen", false),
    NEW_LOCATION_LIST_ITEM_BACKGROUND("new_location_list_item_background", "New location list item background", false),
    NEW_TABBED_FORECAST_SCREEN("new_tabbed_forecast_screen", "New location overview screen", false),
    /**
     * The id is "locations_teasers", plural unlike the constant name.
     */
    LOCATION_LIST_TEASERS("locations_teasers", "location list teasers", true),
    LOCATION_FEEDBACK("location_feedback", "Enable location feedback", false),

     /*    ██████  ████████ ██   ██ ███████ ██████
         ██    ██    ██    ██   ██ ██      ██   ██
         ██    ██    ██    ███████ █████   ██████
         ██    ██    ██    ██   ██ ██      ██   ██
          ██████     ██    ██   ██ ███████ ██   ██ */
    _OTHER("_other", "Other", groupHeader = true),
    /**
     * Three of the five toggles in this group start on: this one, CURRENT_WEATHER_USER_FEEDBACK
     * and POLLEN_BUTTON.
     */
    ASK_FOR_RATING("ask_for_rating", "Ask Users for app reviews", true),
    CURRENT_WEATHER_USER_FEEDBACK("current_weather_user_feedback", "Current weather user feedback", true),
    /**
     * Starts off, as does NEW_APP_NAVIGATION below.
     */
    LOG_LOCATION("log_location", "Enable auto location logging", false),
    POLLEN_BUTTON("pollen_button", "Enable Pollen Button", true),
    /**
     * This is the last toggle in the other group. Every toggle in the features group after it
     * defaults to false.
     */
    NEW_APP_NAVIGATION("new_app_navigation", "Enable new app navigation", false),

    /*--------------------------------------------
    Features
    ---------------------------------------------*/
    _FORMER_OPTIMIZELY_FEATURES("former_optmizely_features", "Features", groupHeader = true),
    /*--------------------------------------------
    Enables disabling autoplay for video in push
    ---------------------------------------------*/
    DISABLE_VIDEO_AUTO_PLAY_PUSH("disable_video_auto_play_push", "Disable video auto play push", false),
    /*--------------------------------------------
    Enables reverse geocoding for current gps position
    ---------------------------------------------*/
    REVERSE_GEOCODING("reverse_geo_coding", "Enable reverse geocoding", false),
    /*--------------------------------------------
    Enables the widget promotion
    ---------------------------------------------*/
    WIDGET_PROMOTION("AA_2330_widget", "Enable widget promotion", false),
    /*--------------------------------------------
    Enables UV index
    ---------------------------------------------*/
    UV_INDEX("uv_index", "Enable UV index", false),
    /*--------------------------------------------
    Enables the review loading screen
    ---------------------------------------------*/
    REVIEW_LOADING_SCREEN("review_loading_screen", "Enable review loading screen", false),

}
