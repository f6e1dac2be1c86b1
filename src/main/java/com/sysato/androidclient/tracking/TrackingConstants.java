/*
 * Holds the fixed strings the client uses to label analytics: top-level event categories, plus
 * nested groups of actions, labels, view names and preference keys for each feature. Every field
 * of an interface is implicitly public, static and final, and each here is a compile-time constant
 * that the compiler copies into calling code, so after changing a value every user must be
 * recompiled. The one class, ViewTrackingConstants, builds ViewTrackingData objects from Views
 * names when it is first used. Most action strings use underscores and open with a kind or feature
 * prefix, while view names use hyphens.
 */
package com.sysato.androidclient.tracking;

import com.sysato.tracking.anonymous.model.ViewTrackingData;

/**
 * Members are reached as TrackingConstants.CAT_VIDEO, or by simple name inside a type that
 * implements this interface; nested groups are reached the same way, e.g.
 * TrackingConstants.Video.CLICK_VIDEO.
 */
public interface TrackingConstants {

    /**
     * Shared category names; some groups below (GoogleAds, Timings, Privacy, Rating, Netatmo,
     * ReviewLoadingScreen) declare their own category constants instead of reusing these.
     */
    String CAT_INFOITEM = "infoitem";
    String CAT_VIDEO = "video";
    String CAT_LIVE = "livecam";
    String CAT_MAPS = "maps";
    String CAT_NAVIGATION = "navigation";
    String CAT_MODULE = "module";
    String CAT_ENTRANCE = "entrance";
    String CAT_WIDGET = "widget";
    String CAT_FUNCTION = "function";
    String CAT_DEEPLINK = "deeplink";
    String CAT_WIDGET_LIVECAM = "widget_livecam";
    String CAT_PUSH_VIDEO = "p_video";
    String CAT_MENU = "menu";
    String CAT_OPTIMIZELY = "optimizely";

    /**
     * Each action value opens with the kind of event, function_ or navigation_, the same words as
     * the CAT_FUNCTION and CAT_NAVIGATION values.
     */
    interface FavoritesEvent {
        String ACT_FUNCTION_STICK_FAV = "function_stick_favorites";
        String ACT_FUNCTION_UNSTICK_FAV = "function_unstick_favorites";
        String ACT_FUNCTION_DELETE_FAV = "function_delete_favorites";
        String ACT_FUNCTION_ADD_FAVORITE = "function_add_favorite";
        String ACT_NAVIGATION_TAP_FAV = "navigation_tap_favorites";
        String LABEL_AUTO_LOCATION_FAV = "auto";
    }

    interface UserInterface {

        // category
        String NAVIGATION_ACTION_BAR = "navigation_actionbar";
    }

    interface Network {
        String NETWORK_TYPE = "networktype";
    }

    interface Search {
        String NAV_AUTOSUGGEST_REGION = "navigation_autosuggest_region";
        String NAV_TAP_AUTOSUGGEST = "navigation_tap_autosuggest";
    }

    /**
     * All actions follow function_<setting>_settings, e.g. "function_theme_settings"; the two
     * labels are plain words without a prefix.
     */
    interface SettingConstants {
        String ACTION_THEME_SETTING = "function_theme_settings";
        String ACTION_WINDSPEED_SETTING = "function_windspeed_settings";
        String ACTION_TEMPERATURE_SETTING = "function_temperature_settings";
        String ACTION_PRECIPITATION_SETTING = "function_precipitation_settings";
        String ACTION_LOCALDATA_SETTING = "function_localdata_settings";
        String ACTION_MAP_SETTING = "function_map_settings";
        String ACTION_VIDEO_IN_FAVORITES_SETTING = "function_video_in_favorites_settings";
        String ACTION_VOUCHER_SETTING = "function_voucher_settings";

        String LABEL_DELETE_LOCATIONS = "delete_locations";
        String LABEL_DELETE_CACHE = "delete_cache";
    }

    /**
     * The fixed actions equal ACTION_PREFIX plus the matching label, e.g. "entrance_" +
     * LABEL_DEEPLINK gives "entrance_deeplink", so editing a label or prefix means keeping the
     * literals in step.
     */
    interface Entrance {
        String ACTION_PREFIX = "entrance_";
        String ACTION_DEEPLINK = "entrance_deeplink";
        String ACTION_DIRECT = "entrance_direct";
        /**
         * Evaluates to "entrance_other"; both operands are constants, so the concatenation is done
         * at compile time and the field stays a constant usable in switch cases.
         */
        String ACTION_OTHER = ACTION_PREFIX + "other";
        String ACTION_UNKNOWN = "entrance_unknown";
        String LABEL_DEEPLINK = "deeplink";
        String LABEL_DIRECT = "direct";
        String LABEL_UNKNOWN = "unknown";
    }

    /**
     * Unlike the interface strings these fields hold objects, created once when the class is first
     * initialised and then shared by every caller; each takes its view name from Views, so
     * VIEW_FAQ carries "help", not "faq".
     */
    class ViewTrackingConstants {
        public static ViewTrackingData VIEW_FAQ = new ViewTrackingDataBase(Views.VIEW_FAQ);
        public static ViewTrackingData VIEW_SEARCH = new ViewTrackingDataBase(Views.VIEW_SEARCH);
        public static ViewTrackingData VIEW_SEARCH_LOCATE = new ViewTrackingDataBase(Views.VIEW_SEARCH_LOCATE);
        public static ViewTrackingData VIEW_SEARCH_PERMISSIONS = new ViewTrackingDataBase(Views.VIEW_SEARCH_PERMISSIONS);
    }

    /**
     * Actions for recorded video; the constant name ACTION_TIME_WATCHED also appears in Live with
     * a different value, so always qualify it with the group name.
     */
    interface Video {
        String ACTION_VIDEO_API_ERROR = "video_api_error";
        String ACTION_TIME_WATCHED = "video_time_watched";
        String ACT_NAVIGATION_TAP_VIDEOS = "navigation_tap_videos";
        String ACT_NAVIGATION_TAP_MORE_VIDEOS = "navigation_tap_more_videos_location";
        String ACT_NAVIGATION_SWIPE = "navigation_swipe_videos";
        String FKT_PLAY_VIDEO_LOCATION = "function_play_videos_location";
        String CLICK_VIDEO_VEEPLAY = "video_recommendation";
        String CLICK_VIDEO_FAVORITES = "video_teaser_favorites";
        String CLICK_VIDEO = "navigation_teaser_videos";


        String ACTION_REVOLVER = "video_revolver";
        String ACTION_REVOLVER_CANCEL = "video_revolver_cancel";

    }

    /**
     * Parallels Video for live cameras, with the livecam prefix in place of video in most values.
     */
    interface Live {
        String ACTION_LIVECAM_API_ERROR = "livecam_api_error";
        String ACTION_TIME_WATCHED = "livecam_time_watched";
        String CLICK_LIVECAM_VEEPLAY = "livecam_recommendation";
        String CLICK_LIVECAM_FAVORITES = "livecam_teaser_favorites";
        String ACT_LIVECAM_POSITION_CHANGE = "livecam_position_change_120";
        String CLICK_LIVECAM = "navigation_tap_livecam_main";
        String NAV_TAP = "navigation_tap_livecam_main";
        String NAV_SWIPE = "navigation_swipe_livecam_main";
        String NAV_MORE_LIVECAMS = "navigation_tab_more_livecam_location";
        String FKT_PLAY_LIVECAM = "function_play_livecam_location";
    }

    /**
     * Start, begin and view events come in matching video and livecam forms, differing only in
     * that first word.
     */
    interface Anonymous {
        String EVENT_VIDEO_START = "video_start";
        String EVENT_VIDEO_BEGIN = "video_begin";
        String EVENT_VIDEO_VIEW = "video_view";
        String EVENT_LIVECAM_START = "livecam_start";
        String EVENT_LIVECAM_BEGIN = "livecam_begin";
        String EVENT_LIVECAM_VIEW = "livecam_view";
    }

    /**
     * Error actions, one per failure kind, in paired video and livecam forms; the preroll variants
     * sit beside the main-media ones.
     */
    interface MediaIntegrity {
        String ACTION_LIVECAM_ERROR_URL_NULL = "livecam_error_url_null";
        String ACTION_LIVE_ERROR_RESOLVE = "livecam_error_resolve";
        String ACTION_LIVE_PREROLL_ERROR_WATCHDOG = "livceam_preroll_error_watchdog";
        String ACTION_LIVE_ERROR_WATCHDOG = "livecam_error_watchdog";

        String ACTION_VIDEO_ERROR_URL_NULL = "video_error_url_null";
        String ACTION_VIDEO_ERROR_RESOLVE = "video_error_resolve";
        String ACTION_PREROLL_ERROR_RESOLVE = "preroll_error_resolve";
        String ACTION_VIDEO_ERROR_WATCHDOG = "video_error_watchdog";
        String ACTION_VIDEO_PREROLL_ERROR_WATCHDOG = "video_preroll_error_watchdog";
    }

    /**
     * NAME_SUCCESS and NAME_FAILURE are outcome names rather than actions; CAT_RADAR supplies the
     * category they go with here.
     */
    interface Timings {
        String NAME_SUCCESS = "success";
        String NAME_FAILURE = "failure";
        String CAT_RADAR = "timings_radar";
    }

    interface MediumRectForecastFeatureTestTracking {
        String FORECAST_VISIBLE = "forecast_visible";
        String OUTLOOK_VISIBLE = "outlook_visible";
        String HEALTH_VISIBLE = "health_visible";
        String FORECAST_TAP_TITLE = "forecast_tap_title";

    }

    /**
     * Each value is "screen_" plus a Views name, e.g. "screen_" + Views.VIDEOS_LOCATION gives
     * "screen_videos-location"; changing a Views value does not update these literals.
     */
    interface TabStyleABTest {
        String DYNAMIC_HYBRID_TAB_SCREEN = "screen_dynamic-hybrid-tab";
        String LOCATION_VIDEOS_SCREEN = "screen_videos-location";
        String LOCATION_LIVECAM_SCREEN = "screen_livecam-location";
        String LOCATION_RADAR_SCREEN = "screen_radar-location";
    }

    /**
     * The three labels are bare words, unlike the function_ prefixed actions above them.
     */
    interface GeoLocationPermissionFeatureTest {
        String ACT_LOCATION_GEO_SHOW = "function_location_geo_show";
        String ACT_LOCATION_GEO_CLOSE = "function_location_geo_close";
        String ACT_LOCATION_GEO_TAP = "function_location_geo_tap";
        String ACT_LOCATION_POSITION_PERMISSION = "function_location_position_permission";
        //Labels
        String LABEL_BACKGROUND = "background";
        String LABEL_FOREGROUND = "foreground";
        String LABEL_DECLINED = "declined";

    }

    /**
     * Carries its own category "ads" rather than a top-level CAT_ constant.
     */
    interface GoogleAds {
        String ACTION_PRESTITIAL_TIMEOUT = "ads_prestitial_timeout";
        String CATEGORY_ADS = "ads";

    }

    interface OptInCmp {
        String ACT_ACCEPT = "function_cmp_accept";
        String ACT_SETTINGS = "function_cmp_settings";
        String ACT_REJECT = "function_cmp_rejectall";
        String ACT_CLOSE = "function_cmp_close";
    }

    /**
     * ENABLED and DISABLED are bare state words; the bell and region values are actions.
     */
    interface PushEventTrackingConstants {
        String ENABLED = "enabled";
        String DISABLED = "disabled";
        String PUSH_BELL_ON = "push_bell_on";
        String PUSH_BELL_OFF = "push_bell_off";
        String ACTION_REGION_MONITORING = "function_push_region_monitoring";
    }

    /**
     * Navigation actions first, then function actions, then labels.
     */
    interface ForecastEventTrackingConstants {

        String ACT_NAVIGATION_SPINNER_FORECAST = "navigation_spinner_forecast";
        String ACT_NAVIGATION_FOR = "navigation_forecast";
        String ACT_NAVIGATION_OUTLOOK = "navigation_outlook";
        String ACT_NAVIGATION_SWIPE_FOR = "navigation_swipe_forecast";
        String ACT_NAVIGATION_TAP_FOR = "navigation_tap_forecast";
        /**
         * The _WEBAPP variants use dynamic_item in place of forecast, so those gestures land under
         * separate action strings from the plain forecast ones.
         */
        String ACT_NAVIGATION_SWIPE_FOR_WEBAPP = "navigation_swipe_dynamic_item";
        String ACT_NAVIGATION_TAB_FOR = "navigation_tab_forecast";
        String ACT_NAVIGATION_TAB_FOR_WEBAPP = "navigation_tap_dynamic_item";

        // function actions
        String ACT_FUNCTION_TAP_HEADER = "function_tap_forecast_title";
        String ACT_FUNCTION_MODULE_VISIBLE = "function_module_visible";
        String ACT_INFOITEM_TAP = "infoitem_tap";

        // labels
        String LABEL_FORECAST_PREFIX = "day_";
        String LABEL_CURRENT = "current";
        String LABEL_DETAILS_BUTTON = "details_button";
        String LABEL_OUTLOOK_PREFIX = "outlook_";

        /**
         * The leading digits make these three labels sort as strings in forecast, outlook, health
         * order.
         */
        String LABEL_VISIBLE_ITEM_FORECAST = "0-forecast";
        String LABEL_VISIBLE_ITEM_OUTLOOK = "1-outlook";
        String LABEL_VISIBLE_ITEM_HEALTH = "2-health";
    }


    /**
     * These values use hyphens ("opt-in"), unlike the underscore style of most action strings.
     */
    interface PrivacyTrackingValues {
        String OPT_IN = "opt-in";
        String OPT_OUT = "opt-out";
        String ANDROID = "android";
    }

    /**
     * Holds its own category, labels, actions and preference keys in one group.
     */
    interface Privacy {

        // category
        String CAT_PRIVACY = "privacy";

        // label
        String LABEL_ACCEPT_ALL = "accept_all";
        String LABEL_ACCEPT = "accept";

        // action
        String ACTION_PRIVACY_OPT_IN_ACCEPT = "privacy_onboarding_accept";
        String ACTION_PRIVACY_OPT_IN_ACCEPT_MANUEL = "privacy_onboarding_accept_manual";
        String ACTION_PRIVACY_OPT_IN_REJECT = "privacy_onboarding_reject";

        /**
         * Each of the five settings features has the same four actions:
         * privacy_settings_<feature>_on, _off, _off_confirm and _off_discard.
         */
        String ACTION_PRIVACY_BEHAVIOUR_BASED_ON = "privacy_settings_nuggad_on";
        String ACTION_PRIVACY_BEHAVIOUR_BASED_OFF = "privacy_settings_nuggad_off";
        String ACTION_PRIVACY_BEHAVIOUR_BASED_OFF_CONFIRM = "privacy_settings_nuggad_off_confirm";
        String ACTION_PRIVACY_BEHAVIOUR_BASED_OFF_DISCARD = "privacy_settings_nuggad_off_discard";

        String ACTION_PRIVACY_AGOF_OFF = "privacy_settings_agof_off";
        String ACTION_PRIVACY_AGOF_OFF_CONFIRM = "privacy_settings_agof_off_confirm";
        String ACTION_PRIVACY_AGOF_OFF_DISCARD = "privacy_settings_agof_off_discard";

        String ACTION_PRIVACY_AGOF_ON = "privacy_settings_agof_on";

        String ACTION_PRIVACY_CRASH_ON = "privacy_settings_crash_on";
        String ACTION_PRIVACY_CRASH_OFF = "privacy_settings_crash_off";
        String ACTION_PRIVACY_CRASH_OFF_CONFIRM = "privacy_settings_crash_off_confirm";
        String ACTION_PRIVACY_CRASH_OFF_DISCARD = "privacy_settings_crash_off_discard";

        String ACTION_PRIVACY_ANALYTICS_ON = "privacy_settings_analytics_on";
        String ACTION_PRIVACY_ANALYTICS_OFF = "privacy_settings_analytics_off";
        String ACTION_PRIVACY_ANALYTICS_OFF_CONFIRM = "privacy_settings_analytics_off_confirm";
        String ACTION_PRIVACY_ANALYTICS_OFF_DISCARD = "privacy_settings_analytics_off_discard";

        String ACTION_PRIVACY_GEO_ON = "privacy_settings_geo_on";
        String ACTION_PRIVACY_GEO_OFF = "privacy_settings_geo_off";
        String ACTION_PRIVACY_GEO_OFF_CONFIRM = "privacy_settings_geo_off_confirm";
        String ACTION_PRIVACY_GEO_OFF_DISCARD = "privacy_settings_geo_off_discard";

        // preference keys
        String PREFERENCE_PRIVACY_UPLOAD_APP_TRACKING = "APP_TRACKING";
        /**
         * These keys are upper case, unlike the lower-case event strings; as preference keys, a
         * changed value would no longer find settings stored under the old one.
         */
        String PREFERENCE_PRIVACY_UPLOAD_GEO_TRACKING = "GEO_DATA";
        String PREFERENCE_PRIVACY_UPLOAD_CRASH_REPORTS = "CRASH_REPORTS";
        String PREFERENCE_PRIVACY_UPLOAD_AUDIENCE_MEASUREMENT = "AUDIENCE_MEASUREMENT";
        String PREFERENCE_PRIVACY_UPLOAD_BEHAVIOUR_BASED_ADS = "BEHAVIOUR_BASED_ADS";
    }

    interface Menu {
        String ACTION_MAIN_OPEN_TAP = "menu_main_open_tap";
        String ACTION_MAIN_OPEN_DRAG = "menu_main_open_drag";

        String ACTION_MAIN_TAP = "menu_main_tap";
        String ACTION_MAIN_LOCATION = "menu_main_locations";

    }

    /**
     * The action constant names repeat in Report, ForecastDetail and Netatmo with different
     * values, so the group name decides which string is used.
     */
    interface LocationWarning {
        String ACT_NAVIGATION_TAB = "navigation_tap_warnings";
        String ACT_NAVIGATION_SWIPE = "navigation_swipe_warnings";
    }

    interface ForecastDetail {
        String ACT_NAVIGATION_TAP_FOR = "navigation_tap_forecast_details";
        String ACT_NAVIGATION_SWIPE_FOR = "navigation_swipe_forecast_details";
    }

    /**
     * View names, hyphen-separated; ViewTrackingConstants and the TabStyleABTest screens are built
     * from or mirror these values.
     */
    interface Views {
        String DYNAMIC_HYBRID_TAB = "dynamic-hybrid-tab";
        String VIEW_WEB_APP = "dynamic-hybrid";

        String FORECAST = "forecast";
        String FORECAST_REGION = "forecast-region";

        String FORECAST_DAY_DETAIL = "forecast-day-detail";
        String FORECAST_DAY_GRAPH_OUTLOOK = "forecast-day-graph-outlook";
        String FORECAST_DAY_GRAPH_HOURLY = "forecast-day-graph-hourly";
        String FORECAST_DAY_GRAPH_DETAIL = "forecast-day-graph-detail";
        String FORECAST_DAY_OUTLOOK = "forecast-day-outlook";
        String FORECAST_DAY_HOURLY = "forecast-day-hourly";

        String VIEW_FORECAST_TEXT = "forecast-text";

        String VIEW_MAPS = "maps";
        String VIEW_RADAR = "radar";
        String VIEW_SEARCH = "search";
        String VIEW_SEARCH_LOCATE = "search-locate";
        String VIEW_SEARCH_PERMISSIONS = "search-permissions";
        /**
         * Same text as the Privacy category CAT_PRIVACY, though the two constants live in
         * different groups.
         */
        String PRIVACY = "privacy";
        String NETATMO = "netatmo";


        String SHOP_PREMIUM = "shop-premium";
        String RELEASE_NOTES = "releasenotes";
        String REPORT = "report";
        String LIVECAM_MAIN = "livecam-main";
        String VIDEOS = "videos";

        String LIVECAM_LOCATION = "livecam-location";
        String VIDEOS_LOCATION = "videos-location";
        String VIEW_RADAR_LOCATION = "radar-location";
        String ONBOARDING_CMP = "onboarding-cmp";
        String VIEW_POLLEN = "pollen";
        String VIDEOS_DETAIL = "videos-detail";
        String LIVECAM_DETAILS = "livecam-detail";
        String PRIVACY_SETTINGS = "privacy-settings";
        String NETATMO_SETTINGS = "netatmo-settings";
        String WARNINGS = "warnings";
        String VIEW_MAPS_LOCATION = "maps-location";
        String VIEW_LOCATIONS = "locations";
        /**
         * The constant is named FAQ but the view is reported as "help".
         */
        String VIEW_FAQ = "help";
        String LICENSES = "licenses";
        String SETTINGS = "settings";
        String COOKIES = "cookies";
        String IMPRINT = "imprint";
        String SHOP = "shop";
        String SHOP_SLIDER = "premium_slider-";
        String ONBOARDING_CMP_OFFLINE = "onboarding-cmp-offline";
        String WIDGET_SETTINGS = "widget-settings";
    }

    /**
     * Declares its own category; every action begins with rating_.
     */
    interface Rating {
        String CATEGORY_RATING = "rating";

        String ACTION_RATING_SCORE_REACHED = "rating_score_reached";
        String ACTION_RATING_STAR = "rating_star";
        String ACTION_RATING_CLOSE = "rating_close";
        String ACTION_RATING_LATER = "rating_later";
        String ACTION_RATING_FEEDBACK = "rating_feedback";
        String ACTION_RATING_RATE_LATER = "rating_rate_later";
        String ACTION_RATING_RATE_CLOSE = "rating_rate_close";
        String ACTION_RATING_RATE_TAP = "rating_rate_tap";
    }

    interface Report {
        String ACT_NAVIGATION_TAB = "navigation_tab_report";
        String ACT_NAVIGATION_SWIPE = "navigation_swipe_report";
    }

    /**
     * CATEGORY_REVIEW has the same value as CAT_FUNCTION, so events under it share that category
     * string.
     */
    interface ReviewLoadingScreen {
        String CATEGORY_REVIEW = "function";
        String VIEW_REVIEW = "loading-reviews";

        String ACTION_REVIEW_TAP = "function_review_tap";
        String ACTION_REVIEW_CLOSED = "function_review_closed";
    }

    /**
     * LABEL_OK and LABEL_DONT_SHOW_AGAIN are bare labels, unlike the releasenotes_ prefixed
     * actions.
     */
    interface ReleaseNotes {
        String ACTION_SHOW_FEATURE = "releasenotes_show_feature";
        String ACTION_TO_FEATURE = "releasenotes_to_features";
        String ACTION_CLOSE = "releasenotes_close";
        String LABEL_OK = "ok";
        String LABEL_DONT_SHOW_AGAIN = "dont_show_again";
    }

    /**
     * Purchase outcomes are split into success, failure, cancel and unavailable, each under
     * function_purchase_.
     */
    interface Shop {
        String ACTION_PURCHASE_SUCCESS = "function_purchase_success";
        String ACTION_PURCHASE_FAILURE = "function_purchase_failure";
        String ACTION_PURCHASE_CANCEL = "function_purchase_cancel";
        String ACTION_PURCHASE_UNAVAILABLE = "function_purchase_unavailable";

        String ACTION_BUTTON_BUY = "function_button_buy";
        String ACTION_FEATURE_DETAIL = "function_product_detail";
    }

    /**
     * The three country labels are lower-case English country names.
     */
    interface SkiArea {
        String ACTION_MODULE_SNOWTHORITY_VISIBLE = "module_snowthority_visible";
        String ACTION_MODULE_SNOWTHORITY_TAP = "module_snowthority_tap";
        String ACTION_FUNCTION_SNOW_HINT_TAPPED = "function_snowthority_hint_tapped";


        String LABEL_GERMANY = "germany";
        String LABEL_AUSTRIA = "austria";
        String LABEL_SWITZERLAND = "switzerland";
    }

    /**
     * TITLE_POLLEN has the same value as Views.VIEW_POLLEN.
     */
    interface Pollen {

        String ACTION_MODULE_VISIBLE = "module_pollen_visible";
        String ACTION_FUNCTION_POLLEN_EXPAND = "function_pollen_expand";
        String ACTION_FUNCTION_POLLEN_HINT_TAPPED = "function_pollen_hint_tapped";
        String ACTION_FUNCTION_POLLEN_TEASER_CLICKED = "pollen_teaser_click";

        String ACTION_NAVIGATION_POLLEN_SETTINGS = "navigation_pollen_settings";
        String ACTION_NAVIGATION_POLLEN_PUSH = "navigation_pollen_push";
        String ACTION_NAVIGATION_TEASER_VIDEOS_POLLEN = "navigation_teaser_videos_pollen";
        String ACTION_NAVIGATION_TEASER_VIDEOS_HEALTH = "navigation_teaser_videos_health";

        String LABEL_COLLAPSE = "collapse";
        String LABEL_EXPAND = "expand";
        String LABEL_MODULE = "module";


        String TITLE_POLLEN = "pollen";
        String TITLE_PUSH_POLLEN = "push-pollen";

    }

    /**
     * CAT_NETATMO has the same value as Views.NETATMO; the navigation constant names repeat those
     * in ForecastEventTrackingConstants and ForecastDetail with different values.
     */
    interface Netatmo {
        String CAT_NETATMO = "netatmo";
        String ACT_LINK = "netatmo_link";
        String ACT_UNLINK = "netatmo_unlink";


        String ACT_NAVIGATION_TAP_FOR = "navigation_tap_netatmo";
        String ACT_NAVIGATION_SWIPE_FOR = "navigation_swipe_netatmo";
    }

    /**
     * Two navigation actions for the button and the map, plus one function action for retry.
     */
    interface RadarMapPreview {
        String ACTION_CLICK_BUTTON = "navigation_radar_location_button";
        String ACTION_CLICK_RADAR = "navigation_radar_location_map";
        String ACTION_RETRY = "function_radar_location_retry";

    }

    /**
     * Every action in Map below begins with this same "maps_" prefix.
     */
    interface RadarWebview {
        String ACTION_MAPS_PREFIX = "maps_";
    }

    /**
     * Actions are general (control, product, tile error); the labels below tell which control or
     * product was used.
     */
    interface Map {

        String ACTION_MAP_CONTROL = "maps_control";
        String ACTION_MAP_PRODUCT = "maps_product";
        String ACTION_MAP_TILE_ERROR = "maps_tile_status_error";

        String LABEL_LOCATION = "location";
        String LABEL_REFRESH = "refresh";
        String LABEL_PLAY = "play";
        String LABEL_PAUSE = "pause";
        String LABEL_SEEK = "seek";
        String LABEL_PRODUCT_SELECTION = "product_selection";
        String LABEL_OVERLAY_CANCEL = "product_selection_close";
    }

    /**
     * A custom-scheme URI whose host is entrance-tracking, used as a base rather than as an event
     * name.
     */
    interface Utm {
        String UTM_ENTRANCE_TRACKING_BASE = "wettercom://entrance-tracking";
    }

    interface Widget {
        String LABEL_RELOAD = "reload";
        String LABEL_COPY_STYLE = "copy_widget_style";
        String LABEL_CLOSE = "close";
        String LABEL_COLOR = "color";
        String LABEL_HISTORY = "history";
        /**
         * A format pattern with one positional argument, e.g. String.format(LABEL_RANDOM, "7")
         * gives "random-7"; using it as is, without formatting, leaves the placeholder in the
         * text.
         */
        String LABEL_RANDOM = "random-%1$s";

        String ACTION_WIDGET_SETTINGS = "widget_settings";
        String ACTION_WIDGET_SETTINGS_CLICK = "widget_settings_click";

        /**
         * Same value as CAT_WIDGET, but held here for the UTM medium field.
         */
        String UTM_MEDIUM = "widget";
    }


}
