package com.sysato.tracking.analytics.eventproperties;

import android.os.Bundle;

import androidx.annotation.NonNull;

@SuppressWarnings("ALL")
public interface EventPropertyGroup {
    int EP_LOG_VALUE_LEN = 12;
    String PLACEHOLDER_EMPTY_STRING = "EMPTY_STRING";
    interface AnonymousCmp {
        /**
         * Override output tag with static value for tutorials
         */
        String TAG_ONBOARDING = "Onboarding";

        /**
         * Device language
         */
        String DEVICE_LANGUAGE = "device_language";

        /**
         * App version
         */
        String APP_VERSION = "app_version";
    }

    interface Feedback{
        /**
         * Event parameter feedback geoCoding value
         */
        String geoCoding = "geoCoding";

        /**
         * Event parameter feedback latitude value
         */
        String latitude = "latitude";

        /**
         * Event parameter feedback longitude value
         */
        String longitude = "longitude";

        /**
         * Event parameter feedback location value
         */
        String location = "location";

        /**
         * Event parameter feedback locationName value
         */
        String locationName = "locationName";

        /**
         * Event parameter feedback suggestedName value
         */
        String suggestedName = "suggestedName";
    }

    enum Type {
        View,
        Location,
        Tourist,
        Map,
        Video,
        Livecam,
        URL,
        SHOP,
        Utm,
        Event,
        Session,
        NONE
    }

    interface DefaultView {
        /**
         * Event parameter for mandatory view screen title
         */
        String KEY_TITLE = "ScreenTitle";

        /**
         * Event parameter for mandatory view screen name
         */
        String KEY_NAME = "ScreenName";
    }

    interface DefaultEvent {
        /**
         * Event parameter for mandatory category description
         */
        String CATEGORY = "eventCategory";

        /**
         * Event parameter for mandatory category action
         */
        String ACTION = "eventAction";

        /**
         * Event parameter for optional category label
         */
        String LABEL = "eventLabel";

        /**
         * Event parameter for the size of the widget
         */
        String WIDGET_SIZE = "widgetSize";
    }

    interface Location {
        /**
         * Event parameter for page or cmp id
         */
        String EP_PAGE_ID = "PageId";

        /**
         * Event parameter location city name
         */
        String EP_PAGE_CITY = "PageCity";

        /**
         * Event parameter region name
         */
        String EP_PAGE_REGION = "PageRegion";

        /**
         * Event parameter country name value
         */
        String EP_PAGE_COUNTRY = "PageCountry";
    }

    interface Tourist {
        /**
         * Event parameter for page id
         */
        String EP_PAGE_ID = "PageTouristId";

        /**
         * Event parameter for tourist page label
         */
        String EP_PAGE_CITY = "PageTouristLabel";
    }

    interface Session {
        /**
         * Event parameter app open
         */
        String EP_APP_START_TYPE = "app_open";

        /**
         * Event parameter for global session duration ms
         */
        String EP_SESSION_DURATION = "SessionDuration";

        /**
         * Event parameter for global session view count
         */
        String EP_SESSION_VIEW_COUNT = "SessionViews";
    }

    interface Video {
        /**
         * Event parameter for video id
         */
        String EP_VIDEO_ID = "VideoId";

        /**
         * Event parameter for video name
         */
        String EP_VIDEO_NAME = "VideoName";
    }

    interface Livecam {
        /**
         * Event parameter for livecam id
         */
        String EP_LIVECAM_ID = "LivecamId";

        /**
         * Event parameter for livecam name
         */
        String EP_LIVECAM_NAME = "LivecamName";

        /**
         * Event parameter livecam seconds
         */
        String EP_LIVECAM_SECONDS = "LiveCamTotalSeconds";
    }

    /**
     * Inside implementing classes, the simple name Map means this interface and not java.util.Map,
     * so java.util.Map needs its full name there.
     */
    interface Map {
        /**
         * Event parameter basemap name value
         */
        String EP_BASEMAP = "Basemap";

        /**
         * Event parameter mapProduct value
         */
        String EP_MAP_PRODUCT = "mapProduct";

        /**
         * Event parameter mapTileError value
         */
        String EP_MAP_TILE_ERROR = "mapTileError";
    }

    interface Url {
        /**
         * Url parameter domain value
         */
        String EP_DOMAIN = "Domain";

        /**
         * Url parameter path value
         */
        String EP_PATH = "Path";

        /**
         * Url parameter Query value
         */
        String EP_Query = "Query";

        /**
         * Url parameter Filename value
         */
        String EP_FILENAME = "Filename";
    }

    /**
     * EP_NAME has the same key as DefaultView.KEY_NAME, so merging a view bundle with a shop
     * bundle keeps only one ScreenName value.
     */
    interface Shop {
        /**
         * Event parameter for screen name
         */
        String EP_NAME = "ScreenName";

        /**
         * Event parameter for sku
         */
        String EP_SKU = "sku";

        /**
         * Event parameter for feature
         */
        String EP_FEATURE = "feature";
    }

    interface Utm {
        /**
         * Event parameter utm EntranceId value
         */
        String EP_CAMPAIGN = "EntranceId";

        /**
         * Event parameter utm EntranceId default value "undefined"
         */
        String EP_CAMPAIGN_UNDEFINED = "undefined";
    }

    class Parser {
        /**
         * Builds a new group that calls both toBundle methods every time its own toBundle runs,
         * not once here.
         */
        public static EventPropertyGroup merge(@NonNull EventPropertyGroup eventProperty1, @NonNull EventPropertyGroup eventProperty2) {
            return () -> {
                // The first group's bundle is filled in place. For SimpleEventProperties and
                // ViewEventProperties this is their stored bundle, so merging also changes the
                // first object.
                Bundle bundle = eventProperty1.toBundle();
                // On a key clash the second group wins. For example, ScreenName "A" merged with
                // ScreenName "B" gives "B".
                bundle.putAll(eventProperty2.toBundle());
                return bundle;
            };
        }
    }

    /**
     * Both groups given to merge must return a non-null bundle, because merge adds to the first
     * one and copies from the second.
     */
    Bundle toBundle();
}
