/*
 * Collects the fixed string identifiers used for tracking: top-level category names, plus nested
 * interfaces that group the action names, labels, view names, titles and prefixes for each
 * feature. Every field is implicitly public, static and final, and each nested interface is
 * implicitly public and static, so values are read as TrackingConstants.Views.FORECAST or by
 * implementing the interface. All values are compile-time constant strings, which the compiler
 * copies into each class that reads them, so changing one means rebuilding those classes. A few
 * values are built by joining a prefix constant with a suffix.
 */
package com.sysato.tracking;

public interface TrackingConstants {

    /**
     * Declared outside the category list and the nested groups, so it is read directly as
     * TrackingConstants.TRACKING_ACTION_START.
     */
    String TRACKING_ACTION_START = "onboarding_start";

    // Tracking Categories
    String CAT_MODULE = "module";
    String CAT_NAVIGATION = "navigation";
    String CAT_INFOITEM = "infoitem";
    /**
     * Holds the same text as Views.MAPS, but the two are separate constants, and changing one
     * leaves the other as it is.
     */
    String CAT_MAPS = "maps";
    String CAT_FUNCTION = "function";
    String CAT_WIDGET = "widget";
    /**
     * The only category that joins two words with an underscore; the others are single lowercase
     * words.
     */
    String CAT_WIDGET_LIVECAM = "widget_livecam";
    String CAT_DEEPLINK = "deeplink";
    String CAT_MENU = "menu";
    String CAT_LIVE = "livecam";
    String CAT_VIDEO = "video";
    String CAT_ENTRANCE = "entrance";

    // Sub Categories
    interface GeoLocationPermissionFeatureTest {
        /**
         * The labels are plain words, while the action below uses the function_ form shared with
         * other function actions.
         */
        String LABEL_BACKGROUND = "background";
        String LABEL_FOREGROUND = "foreground";
        String LABEL_DECLINED = "declined";
        String ACT_LOCATION_POSITION_PERMISSION = "function_location_position_permission";

    }

    interface FeedbackCurrentLocation {
        String EVENT_SUBMIT_CURRENT_LOCATION_FEEDBACK = "feedback_current_location";
    }

    /**
     * Every value here is between 4 and 26 characters, none is empty and none is "false", so each
     * fits the 1 to 36 range declared on ViewTrackingData.getScreenName and would pass
     * DebugValidations.isValid if returned as a screen name.
     */
    interface Views {
        String FORECAST = "forecast";
        String MAPS = "maps";
        String VIEW_MAPS_LOCATION = "maps-location";
        String VIEW_SEARCH = "search";
        String VIEW_SEARCH_LOCATE = "search-locate";
        String VIEW_SEARCH_PERMISSIONS = "search-permissions";
        String WARNINGS = "warnings";
        String VIEW_LOCATIONS = "locations";
        String SETTINGS = "settings";
        String FORECAST_DAY_OUTLOOK = "forecast-day-outlook";
        String FORECAST_DAY_HOURLY = "forecast-day-hourly";
        String FORECAST_DAY_DETAIL = "forecast-day-detail";
        String FORECAST_DAY_GRAPH_OUTLOOK = "forecast-day-graph-outlook";
        String FORECAST_DAY_GRAPH_HOURLY = "forecast-day-graph-hourly";
        String FORECAST_DAY_GRAPH_DETAIL = "forecast-day-graph-detail";
        String FORECAST_REGION = "forecast-region";
        String VIEW_FORECAST_TEXT = "forecast-text";
        String UV_INDEX = "uvindex";
        String VIEW_RADAR = "radar";
        String VIEW_RADAR_LOCATION = "radar-location";
        String VIDEOS = "videos";
        String VIDEOS_DETAIL = "videos-detail";
        String VIDEOS_LOCATION = "videos-location";
        String LIVECAM_MAIN = "livecam-main";
        String LIVECAM_LOCATION = "livecam-location";
        String LIVECAM_DETAILS = "livecam-detail";
        String PRIVACY_SETTINGS = "privacy-settings";
        String PRIVACY = "privacy";
        String RELEASE_NOTES = "releasenotes";
        String VIEW_WEB_APP = "dynamic-hybrid";
        String ONBOARDING_ERROR = "onboarding-error";
        String REPORT = "report";
        String POLLEN = "pollen";
        String COOKIES = "cookies";
        String GARDEN = "garten";
        String SHOP = "shop";
        String SHOP_PREMIUM = "shop-premium";
        String SHOP_PREMIUM_OPT_IN = "shop-premium-opt-in";
        /**
         * Unlike the other view names, this one mixes an underscore with a trailing hyphen, so it
         * reads as a prefix: appending 2 gives "premium_slider-2".
         */
        String SHOP_SLIDER = "premium_slider-";
        String IMPRINT = "imprint";
        String LICENSES = "licenses";
        String VIEW_FAQ = "help";
        String IN_APP_MESSAGE = "in-app-message";
        String WIDGET_SETTINGS = "widget-settings";
    }

    interface Search {
        String NAV_TAP_AUTOSUGGEST = "navigation_tap_autosuggest";
        String NAV_AUTOSUGGEST_REGION = "navigation_autosuggest_region";
        /**
         * Starts with search_ rather than the navigation_ form of the other two values in this
         * group.
         */
        String NAV_TAP_AUTOSUGGEST_SKI_AREA = "search_ski_click";
    }

    interface UserInterface {
        String NAVIGATION_ACTION_BAR = "navigation_actionbar";
    }

    interface LocationWarning {
        String ACT_NAVIGATION_TAB = "navigation_tap_warnings";
        String ACT_NAVIGATION_SWIPE = "navigation_swipe_warnings";
    }

    interface ForecastEventTrackingConstants {
        /**
         * Uses the EXTRA_ naming and a track_ value, unlike the ACT_ and LABEL_ strings in this
         * group.
         */
        String EXTRA_TRACK_NAVIGATION_TAB_FORECAST = "track_navigation_tab_forecast";

        String ACT_NAVIGATION_FOR = "navigation_forecast";
        String ACT_NAVIGATION_TAB_FOR = "navigation_tab_forecast";
        String ACT_NAVIGATION_TAP_FOR = "navigation_tap_forecast";
        String ACT_NAVIGATION_SWIPE_FOR = "navigation_swipe_forecast";

        String ACT_NAVIGATION_TAB_FOR_WEBAPP = "navigation_tap_dynamic_item";
        String ACT_NAVIGATION_SWIPE_FOR_WEBAPP = "navigation_swipe_dynamic_item";

        String ACT_NAVIGATION_OUTLOOK = "navigation_outlook";
        String ACT_NAVIGATION_SPINNER_FORECAST = "navigation_spinner_forecast";
        String ACT_INFOITEM_TAP = "infoitem_tap";
        String ACT_FUNCTION_MODULE_VISIBLE = "function_module_visible";

        /**
         * The numeric prefixes 0, 1 and 2 make a plain string sort of these labels follow
         * forecast, outlook, health order.
         */
        String LABEL_VISIBLE_ITEM_FORECAST = "0-forecast";
        String LABEL_VISIBLE_ITEM_OUTLOOK = "1-outlook";
        String LABEL_VISIBLE_ITEM_HEALTH = "2-health";

        String ACT_FUNCTION_TAP_HEADER = "function_tap_forecast_title";
        String ACT_WIDGET_PROMOTION_TAP = "function_widget_promo_tap";
        String WIDGET_PROMOTION_VIEW_EVENT = "function_widget_promo_view";
        String LABEL_DETAILS_BUTTON = "details_button";
        String LABEL_CURRENT = "current";
        /**
         * Both prefixes end in an underscore so that a suffix can be appended directly, for
         * example "day_" plus "3" gives "day_3".
         */
        String LABEL_OUTLOOK_PREFIX = "outlook_";
        String LABEL_FORECAST_PREFIX = "day_";
    }

    interface RadarMapPreview {
        String ACTION_CLICK_BUTTON = "navigation_radar_location_button";
        String ACTION_CLICK_RADAR = "navigation_radar_location_map";
        /**
         * Two navigation_ actions for the button and the map, and one function_ action for a
         * retry.
         */
        String ACTION_RETRY = "function_radar_location_retry";
    }

    interface RadarWebview {
        String ACTION_OPENED_MAPS = "opened_maps";
        /**
         * A prefix: "maps_" plus a suffix such as "layer" gives "maps_layer".
         */
        String ACTION_MAPS_PREFIX = "maps_";
    }

    interface ForecastDetail {
        String ACT_NAVIGATION_TAP_FOR = "navigation_tap_forecast_details";
        String ACT_NAVIGATION_SWIPE_FOR = "navigation_swipe_forecast_details";
    }

    interface FavoritesEvent {

        String    ACT_AUTO_LOCATION_SHOW_FAV = "location_automatic_show";
        String ACT_FUNCTION_ADD_FAVORITE = "function_add_favorite";
        String ACT_FUNCTION_STICK_FAV = "function_stick_favorites";
        /**
         * Stick and unstick differ only by the "un" in both the name and the value, so the two can
         * be matched as a pair.
         */
        String ACT_FUNCTION_UNSTICK_FAV = "function_unstick_favorites";
        String    ACT_NAVIGATION_TAP_FAV = "navigation_tap_favorites";
        /**
         * The automatic-location actions use a location_automatic_ form instead of the function_
         * or navigation_ form of their neighbours.
         */
        String    ACT_NAVIGATION_AUTO_LOCATION_TAP_FAV = "location_automatic_tap";
        String ACT_FUNCTION_DELETE_FAV = "function_delete_favorites";
        String LABEL_AUTO_LOCATION_FAV = "auto";
    }

    interface PushEventTrackingConstants {
        String PUSH_BELL_ON = "push_bell_on";
        String PUSH_BELL_OFF = "push_bell_off";
        String ACTION_REGION_MONITORING = "function_push_region_monitoring";
        /**
         * Generic on/off words, distinct from the push_bell_on and push_bell_off values above.
         */
        String ENABLED = "enabled";
        String DISABLED = "disabled";
    }

    interface Geocoding {
        String LOCATION_GEOCODED = "location_geocoded";
    }

    interface Network {
        /**
         * The value has no separator, unlike the constant name.
         */
        String NETWORK_TYPE = "networktype";
    }

    interface AddLocation {
        String ADD_LOCATION = "function_add_location";
    }

    interface SettingConstants {
        String LABEL_DELETE_CACHE = "delete_cache";
        String LABEL_DELETE_LOCATIONS = "delete_locations";
        /**
         * Every action here follows the function_<setting>_settings form, while the two labels
         * above use delete_.
         */
        String ACTION_TEMPERATURE_SETTING = "function_temperature_settings";
        String ACTION_LOCALDATA_SETTING = "function_localdata_settings";
        String ACTION_PRECIPITATION_SETTING = "function_precipitation_settings";
        String ACTION_THEME_SETTING = "function_theme_settings";
        String ACTION_VIDEO_IN_FAVORITES_SETTING = "function_video_in_favorites_settings";
        String ACTION_WINDSPEED_SETTING = "function_windspeed_settings";
        String ACTION_MAP_SETTING = "function_map_settings";
        String ACTION_VOUCHER_SETTING = "function_voucher_settings";
    }

    interface ReleaseNotes {
        String ACTION_CLOSE = "releasenotes_close";
        String ACTION_SHOW_FEATURE = "releasenotes_show_feature";
        String ACTION_TO_FEATURE = "releasenotes_to_features";
        String LABEL_DONT_SHOW_AGAIN = "dont_show_again";
        String LABEL_OK = "ok";
    }

    interface Shop {
        String ACTION_FEATURE_DETAIL = "function_product_detail";
        /**
         * The four outcome actions after the buy button are success, cancel, failure and
         * unavailable, each with its own value.
         */
        String ACTION_BUTTON_BUY = "function_button_buy";
        String ACTION_PURCHASE_SUCCESS = "function_purchase_success";
        String ACTION_PURCHASE_CANCEL = "function_purchase_cancel";
        String ACTION_PURCHASE_FAILURE = "function_purchase_failure";
        String ACTION_PURCHASE_UNAVAILABLE = "function_purchase_unavailable";
    }

    interface Widget {
        String ACTION_WIDGET_SETTINGS = "widget_settings";
        String ACTION_WIDGET_SETTINGS_CLICK = "widget_settings_click";

        /**
         * Holds the same text as CAT_WIDGET, but as a separate constant.
         */
        String UTM_MEDIUM = "widget";
        String LABEL_CLOSE = "close";
        String LABEL_COPY_STYLE = "copy_widget_style";
        String LABEL_HISTORY = "history";
        /**
         * A format pattern with one positional argument: String.format(LABEL_RANDOM, "blue") gives
         * "random-blue".
         */
        String LABEL_RANDOM = "random-%1$s";
        String LABEL_RELOAD = "reload";
        String LABEL_COLOR = "color";
    }

    interface Menu {
        /**
         * All four values share the menu_main_ prefix.
         */
        String ACTION_MAIN_TAP = "menu_main_tap";
        String ACTION_MAIN_OPEN_TAP = "menu_main_open_tap";
        String ACTION_MAIN_OPEN_DRAG = "menu_main_open_drag";
        String ACTION_MAIN_LOCATION = "menu_main_locations";
    }

    interface Live {
        String CLICK_LIVECAM = "navigation_tap_livecam_main";
        String NAV_TAP = "navigation_tap_livecam_main";
        String NAV_SWIPE = "navigation_swipe_livecam_main";
        String NAV_MORE_LIVECAMS = "navigation_tab_more_livecam_location";
        String FKT_PLAY_LIVECAM = "function_play_livecam_location";
        String ACT_LIVECAM_POSITION_CHANGE = "livecam_position_change_120";
        String CLICK_LIVECAM_VEEPLAY = "livecam_recommendation";
        String CLICK_LIVECAM_FAVORITES = "livecam_teaser_favorites";

        /**
         * Mirrors the video error and watch-time actions with a livecam_ prefix;
         * Live.ACTION_TIME_WATCHED and Video.ACTION_TIME_WATCHED share a field name but not a
         * value, so static-importing both makes the bare name ambiguous to the compiler.
         */
        String ACTION_LIVECAM_API_ERROR = "livecam_api_error";
        String ACTION_TIME_WATCHED = "livecam_time_watched";
    }

    interface Video {
        String CLICK_VIDEO = "navigation_teaser_videos";
        String CLICK_VIDEO_VEEPLAY = "video_recommendation";
        String CLICK_VIDEO_FAVORITES = "video_teaser_favorites";
        String ACT_NAVIGATION_TAP_MORE_VIDEOS = "navigation_tap_more_videos_location";
        String ACT_NAVIGATION_TAP_VIDEOS = "navigation_tap_videos";
        String ACT_NAVIGATION_SWIPE = "navigation_swipe_videos";
        String    FKT_PLAY_VIDEO_LOCATION = "function_play_videos_location";

        String ACTION_VIDEO_API_ERROR = "video_api_error";
        String ACTION_TIME_WATCHED = "video_time_watched";
        /**
         * The revolver action and its cancel variant differ only by the _cancel suffix.
         */
        String ACTION_REVOLVER = "video_revolver";
        String ACTION_REVOLVER_CANCEL = "video_revolver_cancel";
    }

    interface Entrance {
        /**
         * Three of the actions equal ACTION_PREFIX plus a label below: "entrance_" + "direct"
         * gives "entrance_direct", and likewise for deeplink and unknown; ACTION_OTHER has no
         * matching label.
         */
        String ACTION_DEEPLINK = "entrance_deeplink";
        String ACTION_DIRECT = "entrance_direct";
        String ACTION_OTHER = "entrance_other";
        String ACTION_UNKNOWN = "entrance_unknown";

        String LABEL_DIRECT = "direct";
        String LABEL_DEEPLINK = "deeplink";
        String LABEL_UNKNOWN = "unknown";

        /**
         * Joining this prefix with any label of this group rebuilds the matching action value.
         */
        String ACTION_PREFIX = "entrance_";
    }

    interface Report {
        /**
         * The Report values use navigation_tab_ while LocationWarning and ForecastDetail use
         * navigation_tap_, so a match on one form misses the other.
         */
        String ACT_NAVIGATION_TAB = "navigation_tab_report";
        String ACT_NAVIGATION_SWIPE = "navigation_swipe_report";
    }

    interface Pollen {
        /**
         * The label "module" equals the text of CAT_MODULE but is its own constant.
         */
        String    ACTION_MODULE_VISIBLE = "module_pollen_visible";
        String LABEL_MODULE = "module";

        String ACTION_NAVIGATION_POLLEN_PUSH = "navigation_pollen_push";
        String ACTION_NAVIGATION_POLLEN_SETTINGS = "navigation_pollen_settings";
        /**
         * The two teaser actions differ only in their last word, pollen or health.
         */
        String ACTION_NAVIGATION_TEASER_VIDEOS_POLLEN = "navigation_teaser_videos_pollen";
        String ACTION_NAVIGATION_TEASER_VIDEOS_HEALTH = "navigation_teaser_videos_health";

        String ACTION_FUNCTION_POLLEN_EXPAND = "function_pollen_expand";
        String ACTION_FUNCTION_POLLEN_HINT_TAPPED = "function_pollen_hint_tapped";
        String ACTION_FUNCTION_POLLEN_TEASER_CLICKED = "pollen_teaser_click";
        /**
         * Collapse and expand are paired labels.
         */
        String LABEL_COLLAPSE = "collapse";
        String LABEL_EXPAND = "expand";
        /**
         * TITLE_POLLEN holds the same text as Views.POLLEN; the push title adds a push- prefix.
         */
        String TITLE_POLLEN = "pollen";
        String TITLE_PUSH_POLLEN = "push-pollen";
    }

    interface Utm {
        String UTM_ENTRANCE_TRACKING_FAKE_HOST = "entrance-tracking";
        /**
         * A custom URI scheme, then "//" and the host constant; since both operands are constants
         * the joined string is itself a compile-time constant, and a change to the host changes
         * this base too.
         */
        String UTM_ENTRANCE_TRACKING_BASE = "wettercom://" + UTM_ENTRANCE_TRACKING_FAKE_HOST;
    }

    interface StickyNotification {
        /**
         * Holds the text "sticky" and is a separate constant from Widget.UTM_MEDIUM.
         */
        String UTM_STICKY = "sticky";
    }

    interface PollenButton {
        /**
         * Ends in _tapped, like the ski-area button event below.
         */
        String EVENT_CLICK = "pollen_button_tapped";
    }

    interface SkiAreaButtons {
        String EVENT_SKI_AREA_BUTTON_CLICK = "ski_button_tapped";
        /**
         * The two list actions share the ski_click_ prefix.
         */
        String VIEW_ALL_EVENT_CLICK = "ski_click_view_all";
        String VIEW_ITEM_DETAILS_EVENT_CLICK = "ski_click_recommendations_nearby";
    }

    interface SkiArea {
        String ACTION_MODULE_SNOWTHORITY_TAP = "module_snowthority_tap";
        String ACTION_MODULE_SNOWTHORITY_VISIBLE = "module_snowthority_visible";
        /**
         * A view name kept in this group rather than in Views; it too is non-empty, not "false"
         * and within 36 characters.
         */
        String VIEW_SKI_AREAS = "skiareas";

        String ACTION_FUNCTION_SNOW_HINT_TAPPED = "function_snowthority_hint_tapped";

        /**
         * Three country labels, each a lowercase English word.
         */
        String LABEL_AUSTRIA = "austria";
        String LABEL_GERMANY = "germany";
        String LABEL_SWITZERLAND = "switzerland";

        /**
         * Three of the titles start with location_ and one is the bare "overview".
         */
        String TITLE_DETAILS = "location_overview";
        String TITLE_LIFTS = "location_lifts";
        String TITLE_OVERVIEW = "overview";
        String TITLE_WEATHER = "location_weather";
    }

    interface GoogleAds {
        /**
         * This category is declared inside its group, not with the CAT_ constants at the top.
         */
        String CATEGORY_ADS = "ads";
        String ACTION_PRESTITIAL_TIMEOUT = "ads_prestitial_timeout";
        String ACTION_AD_VIEWED = "ad_viewed";
        String LABEL_AD_UNIT_ID = "ad_unit_id";
        String LABEL_SCREEN_NAME = "screen";
        String LABEL_AD_CURRENCY_CODE = "currency_code";
        String LABEL_AD_PRECISION = "precision";
        /**
         * The key strings are short words, not the constant names: LABEL_AD_VALUE_MICROS holds
         * "value" and LABEL_SCREEN_NAME holds "screen".
         */
        String LABEL_AD_VALUE_MICROS = "value";
    }

    interface Rating {
        /**
         * Every action value starts with rating_, the same text as the category.
         */
        String CATEGORY_RATING = "rating";
        String ACTION_RATING_CLOSE = "rating_close";
        String ACTION_RATING_LATER = "rating_later";
        String ACTION_RATING_FEEDBACK = "rating_feedback";
        String ACTION_RATING_STAR = "rating_star";
        String ACTION_RATING_SCORE_REACHED = "rating_score_reached";
        /**
         * The rate_ variants of close and later are separate values from rating_close and
         * rating_later above.
         */
        String ACTION_RATING_RATE_CLOSE = "rating_rate_close";
        String ACTION_RATING_RATE_LATER = "rating_rate_later";
        String ACTION_RATING_RATE_TAP = "rating_rate_tap";
    }
}
