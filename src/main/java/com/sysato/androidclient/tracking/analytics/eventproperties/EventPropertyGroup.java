package com.sysato.androidclient.tracking.analytics.eventproperties;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.SimpleInfoField;

import java.util.TreeSet;

/**
 * To be used for anonymous tracking event properties ("eventAction", "eventLabel", ...) and properties
 * of view events ("ScreenName", "ScreenTitle", ...)
 *
 */
public interface EventPropertyGroup {

    int EP_LOG_VALUE_LEN = 12;

    String PLACEHOLDER_EMPTY_STRING = "EMPTY_STRING";


    /**
     * Implementations in this package return their own stored bundle, not a copy, so changes by
     * the caller persist in the group.
     */
    Bundle toBundle();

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

    interface Session {
        String EP_SESSION_DURATION = "SessionDuration";
        String EP_SESSION_VIEW_COUNT = "SessionViews";
        String EP_APP_START_TYPE = "app_open";
    }

    interface Tourist {

        String EP_PAGE_CITY = "PageTouristLabel";
        String EP_PAGE_ID = "PageTouristId";
    }

    interface Location {
        String EP_PAGE_ID = "PageId";
        String EP_PAGE_CITY = "PageCity";
        String EP_PAGE_COUNTRY = "PageCountry";
        String EP_PAGE_REGION = "PageRegion";
    }

    interface Livecam {

        String EP_LIVECAM_ID = "LivecamId";
        String EP_LIVECAM_NAME = "LivecamName";
        String EP_LIVECAM_SECONDS = "LiveCamTotalSeconds";
    }

    interface Video {
        String EP_VIDEO_NAME = "VideoName";
        String EP_VIDEO_ID = "VideoId";
    }

    interface Map {

        /**
         * The id of the "map product" feature
         */
        String EP_MAP_PRODUCT = "mapProduct";

        String EP_BASEMAP = "Basemap";


        String EP_MAP_TILE_ERROR = "mapTileError";
    }

    interface Url {

        /**
         * This should contain the domain
         */
        String EP_DOMAIN = "Domain";
        /**
         * This should contain the path URI
         */
        String EP_PATH = "Path";
        /**
         * This should contain the filename portion of the URI, if any
         */
        String EP_FILENAME = "Filename";
        /**
         * This should contain the query portion of the URI, if any
         */
        String EP_Query = "Query";
    }

    interface Shop {
        /**
         * Same key as DefaultView.KEY_NAME, so merging a Shop group with a view group keeps only
         * the second group's screen name.
         */
        String EP_NAME = "ScreenName";
        String EP_FEATURE = "feature";
        String EP_SKU = "sku";
    }

    interface Utm {
        String EP_CAMPAIGN = "EntranceId";
        String EP_CAMPAIGN_UNDEFINED = "undefined";
    }

    interface AnonymousCmp {
        String DEVICE_LANGUAGE = "device_language";
    }

    interface DefaultEvent {
        String CATEGORY = "eventCategory";
        String ACTION = "eventAction";
        String LABEL = "eventLabel";
        String WIDGET_SIZE = "widgetSize";
    }

    interface DefaultView {
        String KEY_NAME = "ScreenName";
        String KEY_TITLE = "ScreenTitle";
    }

    class Parser {

        /**
         * Merges TWO groups into a SINGLE one
         *
         * @param one the first group to merge
         * @param two the second group to merge
         *
         * @return a group whose bundle contains the entries of both groups
         */
        public static EventPropertyGroup merge(@NonNull EventPropertyGroup one, @NonNull EventPropertyGroup two) {
            // The merged group is lazy: both toBundle() calls run again on every call. Entries of
            // two overwrite entries of one with the same key. The result is the very bundle
            // returned by one, so for groups that hand out their own field, the entries of two end
            // up stored in one.
            return () -> {
                Bundle outState = one.toBundle();
                outState.putAll(two.toBundle());
                return outState;
            };
        }

        /**
         * One field per key of the bundle, sorted by key, for the debug screens.
         */
        public static DebugFields extractAsDebugFields(@NonNull Bundle data) {
            final DebugFields out = new DebugFields();
            for (String key : new TreeSet<>(data.keySet())) {
                out.add(new SimpleInfoField(key, data.get(key)));
            }
            return out;
        }

    }
}
