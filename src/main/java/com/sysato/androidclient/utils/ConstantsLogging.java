/*
 * Holds one compile-time boolean switch per app area; logging calls read these switches to decide
 * whether their output is produced. Most switches are false, and the few set to true mark the
 * areas whose logs are currently emitted. The class has no state or behaviour beyond these
 * constants, so changing a value here is how logging for an area is turned on or off.
 */
package com.sysato.androidclient.utils;

/**
 * Log constants - activate with variable from this file using ternary operator and the given TAG e.g.
 * <p>
 * Timber.d("Persistance dagger init() %s size %d ", daggerEnabled, 123234);
 */
public class ConstantsLogging {

    /**
     * IOL_DEBUG is a separate constant from IOL, so each can be switched on without the other.
     */
    public static final boolean IOL = false;
    public static final boolean IOL_DEBUG = false;
    /**
     * GEO and OPEN_LOCATE are both on, as is SHOP below.
     */
    public static final boolean GEO = true;
    public static final boolean OPEN_LOCATE = true;
    //-------------------------
    public static final boolean SHOP = true;

    /**
     * FRESCO_LOG_VERBOSE, TRACKING and PERMISSIONS are off.
     */
    public static final boolean FRESCO_LOG_VERBOSE = false;
    public static final boolean TRACKING = false;
    public static final boolean PERMISSIONS = false;

    /**
     * ADVERTISEMENT is on while ADVERTISEMENT_NETWORK stays off, so the two are switched
     * independently.
     */
    public static final boolean ADVERTISEMENT = true;
    public static final boolean ADVERTISEMENT_NETWORK = false;

    public static final boolean ANIMATIONS = false;

    /**
     * If true logs the API URLs of api calls for debug
     */
    public static final boolean LOG_REQUEST_PARAMS = false;
    /**
     * Of these three, only USERCENTRICS is true.
     */
    public static final boolean USERCENTRICS = true;
    public static final boolean TRACKING_MEDIA_EVENT = false;
    public static final boolean TALSANO = false;
    /**
     * Logs access to technically necessary SharedPref
     */
    public static final boolean TRACKING_PREFERENCES = false;

    /**
     * All four switches in this group are off.
     */
    public static final boolean APP_CONFIG_CONTROLLER = false;
    public static final boolean DAGGER = false;
    public static final boolean OPTIMIZELY = false;
    public static final boolean OPTIMIZELY_TRACKING = false;

    /**
     * Every switch from TRACKING_SETUP_CODE down to FEATURES is off.
     */
    public static final boolean TRACKING_SETUP_CODE = false;
    public static final boolean TRACKING_VIEW = false;
    public static final boolean ANONYMOUS_TRACKING = false;
    public static final boolean ONBOARDING = false;
    public static final boolean ONBOARDING_OPT_IN = false;
    public static final boolean HYBRID = false;
    public static final boolean REMOTE_DATA_SOURCES = false;
    public static final boolean PRIVACY_SETTINGS = false;
    public static final boolean SETTINGS = false;
    public static final boolean SEARCH = false;
    public static final boolean HINTS = false;

    /**
     * Location and why it has changed
     */
    public static final boolean LOCATION = false;
    public static final boolean FEATURES = false;

    /**
     * ADVERTISEMENT_ID is one of the few switches set to true.
     */
    public static final boolean ADVERTISEMENT_ID = true;
    /**
     * Video lifecycle
     */
    public static final boolean VIDEO = false;
    /**
     * VIDEO_PROGRESS is separate from VIDEO, so either can be enabled alone; both are off.
     */
    public static final boolean VIDEO_PROGRESS = false;
    public static final boolean PICASSO_LOG_VERBOSE = false;

    public static final boolean LIFECYCLE = false;
    public static final boolean SESSION = false;
    public static final boolean LOCATION_RWDS_SEARCH = false;
    /**
     * ADVERTISEMENT_SDK is on, unlike the switches around it.
     */
    public static final boolean ADVERTISEMENT_SDK = true;
    public static final boolean FORECAST_HOURLY_TIMESTAMP_LOG_VERBOSE = false;
    public static final boolean TIMEZONE_LOG = false;

    public static final boolean ENVIRONMENT = false;
    /**
     * The VERY_VERBOSE switches here and further down are all off.
     */
    public static final boolean TEMPERATURE_VIEW_LOG_VERY_VERBOSE = false;

    public static final boolean SHOP_NOTIFICATIONS = false;
    public static final boolean POLLEN = false;
    public static final boolean LIFECYCLE_POLLEN = false;

    public static final boolean WARNING_PUSH_LOG = false;

    /**
     * Adjust specific
     */
    public static final boolean ADJUST = false;
    public static final boolean HOURLY_FORECAST_VERY_VERBOSE = false;
    public static final boolean RELEASE_NOTES = false;
    public static final boolean RATING = false;

    public static final boolean TOURIST = false;
    public static final boolean PUSH_VIDEO = false;

    /**
     * LIFECYCLE_LOGS is a different constant from LIFECYCLE above; both are false.
     */
    public static final boolean LIFECYCLE_LOGS = false;
    public static final boolean RETROFIT = false;
    public static final boolean OK_HTTP = false;

    public static final boolean RV_UTILS_LOG = false;
    public static final boolean ROOM_DB = false;

    public static final boolean FAVORITES = false;
    public static final boolean ACTIONBAR = false;
    public static final boolean FORECAST = false;
    public static final boolean MENU = false;
    public static final boolean OTHER = false;
    public static final boolean FACTORIES = false;

    /**
     * These narrower shop switches stay off even though SHOP itself is on, as do
     * SHOP_NOTIFICATIONS, SHOP_CTORS and SHOP_DATE.
     */
    public static final boolean SHOP_CONSUME_LOGIC = false;
    public static final boolean PRODUCT_PREMIUM = false;

    public static final boolean SHOP_EVENT_PROPAGATION = false;
    public static final boolean PUSH_AND_NOTIFICATION = false;

    /**
     * Widget logging is split into seven switches, all off, so one widget concern can be enabled
     * alone.
     */
    public static final boolean WIDGET_CLOCK = false;
    public static final boolean WIDGET_REPAIR = false;
    public static final boolean WIDGET = false;
    public static final boolean WIDGET_NAVIGATION = false;
    public static final boolean WIDGET_UPDATE = false;
    public static final boolean WIDGET_UPDATE_ANALYTICS = false;
    public static final boolean WIDGET_BUILDER = false;

    public static final boolean NAVIGATION_TABS = false;

    public static final boolean UTIL_CLASSES = false;
    public static final boolean LIVECAM_TRACKING = false;
    public static final boolean VIDEO_LAYOUT = false;


    public static final boolean VOUCHER = false;

    public static final boolean WORK = false;

    /**
     * Info about radar google map marker behaviour
     */
    public static final boolean MAPS = false;
    /**
     * Each MAPS_ switch is independent of MAPS itself; all of them are off.
     */
    public static final boolean MAPS_GESTURES = false;
    public static final boolean MAPS_LIFECYCLE = false;
    public static final boolean MAPS_DEBUG = false;
    public static final boolean MAPS_MARKERS = false;
    /**
     * Info about radar time and time transitions
     */
    public static final boolean MAPS_TIMEBASED = false;
    public static final boolean MAPS_TILE_LOADING = false;
    public static final boolean MAPS_TODO = false;
    /**
     * The remaining switches in the class are all off.
     */
    public static final boolean DEEPLINK = false;
    public static final boolean TAB_LOADER = false;
    public static final boolean RADAR = false;
    public static final boolean WEATHER_WARNINGS = false;
    public static final boolean SHOP_CTORS = false;
    public static final boolean SKI = false;
    public static final boolean SHOP_DATE = false;

    public static final boolean REVIEW_LOADING_SCREEN = false;

}
