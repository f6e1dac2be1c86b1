/*
 * Defines the event-property groups used for tracking: each group is a nested interface of key
 * constants with a color and an ordered KEYS list, and implementers hand over their data as a
 * Bundle through toBundle. The Type enum maps each group to its color and keys, and its
 * declaration order drives both the debug field listing and the CSV header. Parser merges two
 * groups into one lazily built Bundle, turns a Bundle into colored DebugFields ordered by Type
 * while flagging keys no group claims, and builds CSV header columns.
 */
package com.sysato.androidclient.tracking.analytics.event_properties;

import android.os.Bundle;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.tracking.TrackingPreferences;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.SimpleInfoField;
import com.sysato.androidclient.utils.display.SimpleInfoHeader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Centralized place of storing all property keys for firebase/fabric tracking.
 */
public interface EventPropertyGroup {
    String PLACEHOLDER_EMPTY_STRING = "EMPTY_STRING";
    /**
     * to show the LOG output current max value length
     */
    int EP_LOG_VALUE_LEN = 12;

    /**
     * Implementers in this package return their own Bundle field, not a copy, so callers that
     * change the result change the object's data.
     */
    Bundle toBundle();


    /**
     * extractAsDebugFields walks values() in declaration order, so moving a constant moves its
     * fields in the debug listing and, for groups other than View and Event, in the CSV header.
     */
    enum Type {
        //SubGroups (order is significant for the extracted debug fields)
        View,
        Location,
        Tourist,
        Map,
        Video,
        Livecam,
        URL,
        SHOP,
        Utm,
        //Main Group (all other Camel Case)
        Event,
        Session,
        NONE;


        @ColorRes
        public int getColor() {
            switch (this) {
                case Session:
                    return R.color.black;
                case Map:
                    return R.color.light_green_pred_medium2_rainfall;
                case View:
                case SHOP:
                    return R.color.yellow;
                case Event:
                    return R.color.blue_brightest;
                case Location:
                    return R.color.red;
                case Video:
                case Livecam:
                    return R.color.debug_purple;
                case Tourist:
                    return R.color.orange_dark;
                case URL:
                    return R.color.blue;
                case Utm:
                    return R.color.gray_light;
                case NONE:
                default:
                    return 0;
            }
        }

        /**
         * View keys and Event keys come first, each followed by the separator when one is set,
         * then every other type in declaration order. Example with both enabled and separator |:
         * ScreenName, ScreenTitle, |, eventCategory, eventAction, eventLabel, |, PageCountry,
         * PageId, PageRegion, PageCity, PageTouristId, and so on. Shop repeats ScreenName, so with
         * view enabled that column appears twice.
         */
        public static ArrayList<String> getCsvHeader(TrackingPreferences tp, boolean viewEnabled, boolean eventsEnabled) {
            final ArrayList<String> out = new ArrayList<>();
            final String visualSeparator = tp.getVisualSeparator();

            if (viewEnabled) {
                out.addAll(View.getKeys());
                if (visualSeparator != null) {
                    out.add(visualSeparator);
                }
            }
            if (eventsEnabled) {
                out.addAll(Event.getKeys());
                if (visualSeparator != null) {
                    out.add(visualSeparator);
                }
            }

            for (Type type : Type.values()) {
                if (type == View || type == Event) {
                    // special cases are handled above
                    continue;
                }

                // NONE adds nothing because its key list is empty.
                out.addAll(type.getKeys());
            }
            return out;
        }


        /**
         * The returned group lists are shared constants built by Arrays.asList or
         * Collections.singletonList, so adding to them throws; only NONE gets a fresh list. Every
         * constant has a case, so the default branch is reached only for a constant added without
         * one.
         */
        public List<String> getKeys() {
            switch (this) {
                case Session:
                    return EventPropertyGroup.Session.KEYS;

                case Map:
                    return EventPropertyGroup.Map.KEYS;

                case SHOP:
                    return Shop.KEYS;

                case View:
                    return DefaultView.KEYS;

                case Event:
                    return DefaultEvent.KEYS;

                case Location:
                    return EventPropertyGroup.Location.KEYS;

                case Video:
                    return EventPropertyGroup.Video.KEYS;

                case Livecam:
                    return EventPropertyGroup.Livecam.KEYS;

                case Tourist:
                    return EventPropertyGroup.Tourist.KEYS;

                case URL:
                    return Url.KEYS;

                case Utm:
                    return EventPropertyGroup.Utm.KEYS;

                case NONE:
                    return new ArrayList<>();


                default:
                    WeatherExceptionHandler.trackException("Missed case " + this);
                    return new ArrayList<>();
            }
        }
    }

    interface DefaultEvent {
        @ColorRes
        int COLOR = R.color.blue_brightest;
        String CATEGORY = "eventCategory";
        String ACTION = "eventAction";
        String LABEL = "eventLabel";
        /**
         * The order of KEYS sets the order of the fields in the debug listing and the CSV header.
         */
        List<String> KEYS = Arrays.asList(CATEGORY, ACTION, LABEL);

    }


    interface DefaultView {
        @ColorRes
        int COLOR = R.color.yellow;
        String KEY_NAME = "ScreenName";
        String KEY_TITLE = "ScreenTitle";
        List<String> KEYS = Arrays.asList(KEY_NAME, KEY_TITLE);

    }


    interface Location {
        @ColorRes
        int COLOR = R.color.red;
        String EP_PAGE_ID = "PageId";
        String EP_PAGE_COUNTRY = "PageCountry";
        String EP_PAGE_REGION = "PageRegion";
        String EP_PAGE_CITY = "PageCity";
        /**
         * Country comes before id here, unlike the declaration order above.
         */
        List<String> KEYS = Arrays.asList(EP_PAGE_COUNTRY, EP_PAGE_ID, EP_PAGE_REGION, EP_PAGE_CITY);

    }


    interface Tourist {
        @ColorRes
        int COLOR = R.color.orange_dark;
        String EP_PAGE_ID = "PageTouristId";
        String EP_PAGE_CITY = "PageTouristLabel";
        List<String> KEYS = Arrays.asList(EP_PAGE_ID, EP_PAGE_CITY);

    }


    interface Url {
        @ColorRes
        int COLOR = R.color.blue;
        String EP_DOMAIN = "Domain";
        String EP_PATH = "Path";
        String EP_FILENAME = "Filename";
        String EP_Query = "Query";
        List<String> KEYS = Arrays.asList(EP_DOMAIN, EP_PATH, EP_FILENAME, EP_Query);

    }


    interface Video {
        @ColorRes
        int COLOR = R.color.debug_purple;
        String EP_VIDEO_ID = "VideoId";
        String EP_VIDEO_NAME = "VideoName";
        List<String> KEYS = Arrays.asList(EP_VIDEO_ID, EP_VIDEO_NAME);

    }


    interface Livecam {
        @ColorRes
        int COLOR = R.color.debug_purple;
        String EP_LIVECAM_ID = "LivecamId";
        String EP_LIVECAM_NAME = "LivecamName";
        String EP_LIVECAM_SECONDS = "LiveCamTotalSeconds";
        /**
         * Only keys in KEYS are matched by extractAsDebugFields; LiveCamTotalSeconds is not, so a
         * bundle carrying it lists it under the unmapped header.
         */
        List<String> KEYS = Arrays.asList(EP_LIVECAM_ID, EP_LIVECAM_NAME);

    }


    interface Session {
        @ColorRes
        int COLOR = R.color.black;
        String EP_SESSION_DURATION = "SessionDuration";
        String EP_SESSION_START_VIA = "SessionStartVia";
        String EP_SESSION_VIEW_COUNT = "SessionViews";

        /**
         * SessionStartVia is not in KEYS, so extractAsDebugFields treats it as unmapped when
         * present.
         */
        List<String> KEYS = Arrays.asList(EP_SESSION_DURATION, EP_SESSION_VIEW_COUNT);

    }

    interface Map {
        @ColorRes
        int COLOR = R.color.light_green_pred_medium2_rainfall;
        String EP_MAP_PRODUCT = "mapProduct";
        String EP_BASEMAP = "Basemap";
        String EP_MAP_TILE_ERROR = "mapTileError";
        List<String> KEYS = Collections.singletonList(EP_BASEMAP);
    }

    interface Utm {
        @ColorRes
        int COLOR = R.color.gray_light;
        /**
         * A campaign value, not a bundle key, so it is not in KEYS.
         */
        String EP_CAMPAIGN_UNDEFINED = "undefined";
        String EP_CAMPAIGN = "EntranceId";
        List<String> KEYS = Collections.singletonList(EP_CAMPAIGN);
    }


    interface Shop {
        @ColorRes
        int COLOR = R.color.yellow;
        /**
         * Same text as DefaultView.KEY_NAME; View is walked first in extractAsDebugFields, so
         * ScreenName is shown once, under View.
         */
        String EP_NAME = "ScreenName";
        String EP_SKU = "sku";
        String EP_FEATURE = "feature";
        List<String> KEYS = Arrays.asList(EP_NAME, EP_SKU);

    }

    class Parser {

        /**
         * Creates a new {@link EventPropertyGroup} instance combining both groups.
         * <p>
         * Please note: {@code to} will override {@code from} properties on name collision.
         */
        public static EventPropertyGroup merge(@NonNull EventPropertyGroup from, @NonNull EventPropertyGroup to) {
            // The lambda builds the Bundle on every toBundle call, so later changes to either
            // group show up. Copying from first keeps its Bundle untouched by putAll. Example:
            // from {ScreenName: A} and to {ScreenName: B, eventAction: X} give {ScreenName: B,
            // eventAction: X}.
            return () -> {
                final Bundle out = new Bundle(from.toBundle());
                out.putAll(to.toBundle());
                return out;
            };
        }


        /**
         * Extracts all (relevant) keys from bundle in a pre-defined order.
         */
        public static DebugFields extractAsDebugFields(Bundle data) {
            final DebugFields out = new DebugFields();

            // Starts as every bundle key; keys are struck off as a group claims them, so what
            // remains after the loop belongs to no group.
            final Set<String> unusedKeys = new HashSet<>(data.keySet());

            final Set<String> usedKeys = new HashSet<>();
            for (Type type : Type.values()) {
                for (String key : type.getKeys()) {
                    if (unusedKeys.contains(key)) {
                        out.add(new SimpleInfoField(key, getStringValue(data, key))
                                        .setBackground(type.getColor())
                        );
                        usedKeys.add(key);
                    }
                }
                // Removing after each type means a key shared by two groups is listed only once,
                // under the earlier type.
                unusedKeys.removeAll(usedKeys);
            }


            if (unusedKeys.size() > 0) {
                WeatherExceptionHandler.trackException("Leftover key, this can only happen when reading old DB or faulty key in bundle");
                out.add(new SimpleInfoHeader("Unmapped fields, CHECK THESE: "));
                for (String key : unusedKeys) {
                    // String values are shown as they are; any non-String value and any null value
                    // show ERROR_OBJECT.
                    out.add(new SimpleInfoField(key, data.getString(key) != null ? data.get(key) : "ERROR_OBJECT"));
                }
            }

            return out;
        }

        /**
         * Returns the String for a String value, WRONG_TYPE plus the class name for another type,
         * EX plus the exception if reading fails, and null when the key maps to null. Example: an
         * Integer under PageId gives WRONG_TYPE: Integer.
         */
        private static String getStringValue(Bundle data, String key) {
            if (!data.containsKey(key)) {
                return "NOT_IN_BUNDLE";
            }

            final String out = data.getString(key);
            if (out == null) {
                try {
                    final Object value = data.get(key);
                    if (value != null) {
                        return "WRONG_TYPE: " + value.getClass().getSimpleName();
                    }
                } catch (Exception e) {
                    WeatherExceptionHandler.trackException(e);
                    return "EX: " + e;
                }

            }
            return out;
        }

        /**
         * Provides the CSV header columns of all keys. This is more for fast debugging.
         */
        public static List<String> getCsvHeader(TrackingPreferences tp, boolean viewEnabled, boolean eventsEnabled, boolean appendTypeColumns) {
            // With appendTypeColumns and separator |, the header starts TYPE, NAME, |, followed by
            // the Type header described above.
            final ArrayList<String> out = new ArrayList<>();
            if (appendTypeColumns) {
                out.add("TYPE");
                out.add("NAME");
            }

            final String visualSeparator = tp.getVisualSeparator();
            if (visualSeparator != null) {
                out.add(visualSeparator);
            }
            out.addAll(Type.getCsvHeader(tp, viewEnabled, eventsEnabled));
            return out;
        }
    }
}
