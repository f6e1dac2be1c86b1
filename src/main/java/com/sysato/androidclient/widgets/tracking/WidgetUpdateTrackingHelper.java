package com.sysato.androidclient.widgets.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.kupferwerk.android.tool.BackgroundTask;
import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.businesslogic.WidgetSettingsBO;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.persistence.WidgetSettings;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.tracking.TrackingParams;
import com.sysato.androidclient.widgets.tracking.data.WidgetTimestampStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Tracking functionality for widget update issues.
 */
public class WidgetUpdateTrackingHelper {

    /**
     * A single preferences key holds the whole store as one JSON string, and every write replaces
     * it entirely.
     */
    private static final String KEY_WIDGET_UPDATE_PROCESS_TIMESTAMPS = "KEY_WIDGET_UPDATE_PROCESS_TIMESTAMPS";

    @Inject
    Context context;

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    TrackingInterface trackingInterface;

    @Inject
    WidgetSettingsBO widgetSettingsBO;

    /**
     * This method is static so it can be called without an injected instance. A type and id of -1
     * mark an event that belongs to no widget.
     */
    public static void trackWidgetUpdateStart(Context context) {
        // no widget type and id
        saveTrackingEvent(context, -1, -1, 1);
    }

    /**
     * Persists a tracking event to the shared preferences.
     *
     * @param context    the context
     * @param type       the widget type
     * @param id         the widget id
     * @param timePeriod the time period to store
     */
    private static void saveTrackingEvent(final Context context,
                                          int type,
                                          int id,
                                          int timePeriod) {
        DebugLog.log("WidgetTracking", "WidgetTracking tracking " + timePeriod);

        // This reads the default shared preferences of the given context, not the injected
        // sharedPreferences field. clear() removes the key from the injected field.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // load the old events
        WidgetTimestampStore allData = loadTrackingData(prefs);
        // An absent or empty stored string yields null, so the first event starts a fresh store.
        if (allData == null) {
            allData = new WidgetTimestampStore();
        }

        // put the incoming event to the old ones
        allData.record(type, id, timePeriod, System.currentTimeMillis());

        // persist the new data
        final String jsonString = allData.toJson();
        prefs.edit().putString(KEY_WIDGET_UPDATE_PROCESS_TIMESTAMPS, jsonString).apply();
    }

    /**
     * Loads all tracking update tracking data.
     *
     * @param prefs the shared preferences
     * @return the loaded tracking data (can be null if not available)
     */
    private static WidgetTimestampStore loadTrackingData(SharedPreferences prefs) {
        WidgetTimestampStore parsed;
        // load the old events
        final String oldString = prefs.getString(KEY_WIDGET_UPDATE_PROCESS_TIMESTAMPS, "");
        // The "" default makes a missing key and an empty stored value both return null.
        if (TextUtils.isEmpty(oldString)) {
            parsed = null;
        } else {
            parsed = WidgetTimestampStore.fromJson(oldString);
        }
        return parsed;
    }

    public WidgetUpdateTrackingHelper() {
        Injector.inject(this);
    }

    /**
     * This method should be called to clear all tracking data that has been recorded so far.
     */
    public void clear() {
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(KEY_WIDGET_UPDATE_PROCESS_TIMESTAMPS);
        edit.apply();
    }

    /**
     * This method should be called when an update of all widgets is requested.
     */
    public void trackUpdateRequested() {
        // no widget type and id
        saveTrackingEvent(context, -1, -1, 0);
    }

    /**
     * This method should be called if all local widget updates has been completed.
     */
    public void trackUpdateCompleted() {
        // no widget type and id
        saveTrackingEvent(context, -1, -1, 2);
    }

    /**
     * This method should be called if the given widget type has been clicked.
     *
     * @param type     the widget type
     * @param widgetId the widget id
     */
    public void trackWidgetClick(int type, int widgetId) {
        // When reporting, period codes index TrackingParams.WidgetUpdate.TIME_PERIODS. Codes at or
        // past that array's length are left out of reports.
        saveTrackingEvent(context, type, widgetId, 12);
    }

    /**
     * This method should be called if updating the widget has failed because a timeout was reached.
     *
     * @param type     the widget type
     * @param widgetId the widget id
     */
    public void trackWidgetTimeout(int type, int widgetId) {
        saveTrackingEvent(context, type, widgetId, 9);
    }

    /**
     * This method should be called if the widget is manually refreshed
     *
     * @param type     the widget type
     * @param widgetId the widget id
     */
    public void trackWidgetRefresh(Integer type, int widgetId) {
        // type is unboxed on this call, so a null type throws NullPointerException.
        saveTrackingEvent(context, type, widgetId, 10);
    }

    /**
     * Track when a widget is enabled.
     *
     * @param type     the widget type
     * @param widgetId the widget id
     */
    public void trackWidgetEnabled(int type, int widgetId) {
        saveTrackingEvent(context, type, widgetId, 5);
    }

    /**
     * Track when a widget is disabled.
     *
     * @param type     the widget type
     * @param widgetId the widget id
     */
    public void trackWidgetDisabled(Integer type, int widgetId) {
        // As in trackWidgetRefresh, a null type throws NullPointerException on unboxing.
        saveTrackingEvent(context, type, widgetId, 11);
    }

    /**
     * Track when a widget is resized.
     *
     * @param type     the widget type
     * @param widgetId the widget id
     */
    public void trackWidgetResized(int type, int widgetId) {
        saveTrackingEvent(context, type, widgetId, 6);
    }

    /**
     * Track when a widget is removed.
     *
     * @param type the widget type
     */
    public void trackWidgetRemoved(int type) {
        // no widget id is available
        saveTrackingEvent(context, type, -1, 3);
    }

    /**
     * This method should be called if the widget ids of a given widget type have been updated.
     *
     * @param type      the widget type
     * @param newWidgetIds the new widget ids
     */
    public void trackWidgetIdsUpdated(int type,
                                      int[] newWidgetIds) {

        // This is a batch form of saveTrackingEvent: one load and one write for all ids, each
        // recorded with period code 4. An empty array still writes the store back, and a null
        // array throws NullPointerException.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // load the old events
        WidgetTimestampStore allData = loadTrackingData(prefs);
        if (allData == null) {
            allData = new WidgetTimestampStore();
        }

        // put the incoming event to the old ones
        for (int currentId : newWidgetIds) {
            // The time is read once per id, so ids in one batch can get slightly different
            // timestamps.
            allData.record(type, currentId, 4, System.currentTimeMillis());
        }

        // persist the new data
        final String jsonString = allData.toJson();
        prefs.edit().putString(KEY_WIDGET_UPDATE_PROCESS_TIMESTAMPS, jsonString).apply();
    }

    /**
     * Track when a widget is configured.
     *
     * @param type     the widget type
     * @param widgetId the widget id
     */
    public void trackWidgetConfigured(int type, int widgetId) {
        saveTrackingEvent(context, type, widgetId, 7);
    }

    public void reportWidgetStates() {
        // This only starts the report task and returns.
        new WidgetStateReportTask().execute();
    }

    /**
     * This method should be called when the view update is sent to appwidgetmanager.
     *
     * @param type     the widget type.
     * @param widgetId the widget id.
     */
    public void trackViewUpdateSent(int type, int widgetId) {
        DebugLog.d("WidgetTracking", "WidgetTracking tracking widget view update sent");
        saveTrackingEvent(context, type, widgetId, 8);
    }

    /**
     * This method should be called when the view update was sent to appwidgetmanager after the service finished.
     *
     * @param widgetType     the widget type.
     * @param widgetId the widget id.
     */
    public void trackViewUpdateAfterService(int widgetType, int widgetId) {
        DebugLog.d("WidgetTracking", "WidgetTracking tracking widget view update sent after service finished");
        saveTrackingEvent(context, widgetType, widgetId, 13);
    }

    /**
     * One reported widget: its type, id and final state, plus timestamp details only for stopped
     * widgets.
     */
    private static class WidgetStateEntry {

        private int widgetType;

        private int widgetId;

        private List<TimestampedValue> values;

        private String trackingState;

        public WidgetStateEntry(int widgetType, int widgetId, List<TimestampedValue> timestamps, String trackingState) {
            this.widgetType = widgetType;
            this.widgetId = widgetId;
            this.values = timestamps;
            this.trackingState = trackingState;
        }

        public String getTrackingState() {
            return trackingState;
        }

        /**
         * This builds "widget_type;<type name>" followed by ";key;value" pairs, newest first. For
         * example, values a=100 and b=200 give "widget_type;<name>;b;200;a;100". A type outside
         * WIDGET_TYPES, including -1, prints "unknown".
         */
        public String buildTrackingParams() {
            StringBuilder params = new StringBuilder();
            params.append("widget_type");
            params.append(";");
            if (widgetType >= 0 && widgetType < TrackingParams.WidgetUpdate.WIDGET_TYPES.length) {
                params.append(TrackingParams.WidgetUpdate.WIDGET_TYPES[widgetType]);
            } else {
                params.append("unknown");
            }

            // Null values, as used by working, no-data and none entries, add nothing after the
            // type name.
            if (values != null) {
                params.append(";");
                params = appendValues(params);
            }

            return params.toString();
        }

        public int getWidgetId() {
            return widgetId;
        }

        public int getWidgetType() {
            return widgetType;
        }

        /**
         * Each pair gets a trailing ";", and the last character is removed at the end. With an
         * empty list this removes the separator added by buildTrackingParams, leaving only the
         * type part.
         */
        private StringBuilder appendValues(StringBuilder params) {
            StringBuilder timestampValues = new StringBuilder(params.toString());
            for (TimestampedValue value : getSortedValues()) {
                timestampValues.append(value.getKey()).append(";").append(value.getValue()).append(";");
            }
            timestampValues.deleteCharAt(timestampValues.length() - 1);
            return timestampValues;
        }

        /**
         * This sorts a copy so the entry's own list keeps its order. Sorting ascending and then
         * reversing puts the newest timestamp first, with null timestamps ahead of all others.
         */
        private List<TimestampedValue> getSortedValues() {
            List<TimestampedValue> values = new ArrayList<>();
            values.addAll(this.values);
            Collections.sort(values);
            Collections.reverse(values);
            return values;
        }

    }

    /**
     * This uses the raw Comparable, so compareTo casts, and comparing with any other type throws
     * ClassCastException.
     */
    private static class TimestampedValue implements Comparable {

        public TimestampedValue(String key, Long value) {
            super();
            this.key = key;
            this.value = value;
        }

        public int compareValue(TimestampedValue another) {
            int result;
            if (value == null) {
                // null is the "highest" value
                result = 1;
            } else {
                if (another.getValue() == null) {
                    // null is the "highest" value
                    result = -1;
                } else {
                    result = value.compareTo(another.getValue());
                }
            }
            return result;
        }

        public String getKey() {
            return key;
        }

        public Long getValue() {
            return value;
        }

        private String key;

        private Long value;

        @Override
        public int compareTo(Object another) {
            return compareValue((TimestampedValue) another);
        }
    }

    /**
     * This maps period codes to names through TIME_PERIODS. It returns null for a null or empty
     * map. Codes at or past the array length are skipped, and a negative code would throw
     * ArrayIndexOutOfBoundsException.
     */
    private List<TimestampedValue> toTrackedValues(WidgetTimestamps timestamps) {
        final Map<Integer, Long> values = timestamps.getValues();
        List<TimestampedValue> result = null;
        // collect the available timestamps
        if (values != null && !values.isEmpty()) {
            result = new ArrayList<>();
            for (Map.Entry<Integer, Long> timestampEntry : values.entrySet()) {
                // just add available keys
                if (timestampEntry.getKey() < TrackingParams.WidgetUpdate.TIME_PERIODS.length) {
                    result.add(new TimestampedValue(TrackingParams.WidgetUpdate.TIME_PERIODS[timestampEntry.getKey()],
                            timestampEntry.getValue()));
                }
            }
        }
        return result;
    }

    /**
     * Widget-specific values go in first and type-wide values last. typeEvents must not be null;
     * widgetEvents may be null.
     */
    private WidgetTimestamps mergeTrackingData(WidgetTimestamps typeEvents, WidgetTimestamps widgetEvents) {
        WidgetTimestamps merged = new WidgetTimestamps();
        // add the widget specific events
        if (widgetEvents != null) {
            merged.mergeValues(widgetEvents.getValues());
        }
        merged.putAll(typeEvents.getValues());
        return merged;
    }

    /**
     * A widget counts as working when its latest timestamp is at most two minutes old. The check
     * is strict, so exactly 120000 ms still counts as working, while 150000 ms does not. Null data
     * never counts as working.
     */
    private boolean isWidgetWorking(WidgetTimestamps trackingValues, int type) {
        boolean workingState;
        if (trackingValues == null) {
            workingState = false;
        } else {
            // get the latest value to determine it the type was working
            final Integer key = trackingValues.getLatestKey();
            // determine the maximum allowed time since the latest time value for a given widget type
            long allowedPeriod;
            // Both branches give the same window, so every type gets two minutes.
            switch (type) {
                case 1:
                case 2:
                    allowedPeriod = TimeUnit.MINUTES.toMillis(2L);
                    break;
                default:
                    allowedPeriod = TimeUnit.MINUTES.toMillis(2L);
                    break;
            }

            final long latestTimestamp = trackingValues.getTimestamp(key);
            final long timeSinceLatest = System.currentTimeMillis() - latestTimestamp;
            final boolean notWorking = timeSinceLatest > allowedPeriod;
            if (notWorking) {
                DebugLog.d("WidgetTracking",
                        "WidgetTracking Widget is not working");
                workingState = false;
            } else {
                DebugLog.d("WidgetTracking",
                        "WidgetTracking Widget is working");
                workingState = true;
            }
        }
        return workingState;
    }

    /**
     * Passes the widget states to the tracking interface. The incoming list contains information about
     * all currently available widgets.
     *
     * @param widgets the widget states to be tracked
     */
    private void sendWidgetStates(List<WidgetStateEntry> widgets) {

        for (WidgetStateEntry widgetState : widgets) {
            final String trackingParams = widgetState.buildTrackingParams();

            DebugLog.d("WidgetTracking",
                    "WidgetTracking Tracking widget id=" + widgetState.getWidgetId() + ", type=" + widgetState.getWidgetType()
                            + ", trackingParams=" + trackingParams
                            + ", actionId=" + widgetState.getTrackingState());
            trackingInterface.trackEvent("widgetdebug", widgetState.getTrackingState(), trackingParams);
        }

    }

    /**
     * There are three outcomes. No saved widgets gives one "widget_none" entry. No stored data
     * gives one "widget_no_data" entry. Otherwise there is one entry per widget. Each path sends
     * exactly once.
     */
    private class WidgetStateReportTask extends BackgroundTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            WidgetTimestampStore allTrackingData = loadTrackingData(PreferenceManager.getDefaultSharedPreferences(context));

            List<WidgetStateEntry> trackedWidgetStates = new ArrayList<>();

            // loadAll must not return null, because isEmpty is called on the result directly.
            final List<WidgetSettings> loaded = widgetSettingsBO.loadAll();
            if (loaded.isEmpty()) {
                // add a base entry that indicates no widget is available
                trackedWidgetStates.add(new WidgetStateEntry(-1, -1, null, "widget_none"));
                sendWidgetStates(trackedWidgetStates);
            } else if (allTrackingData == null) {
                // the tracking data is not existing, add an entry indicating that we have no failure details
                trackedWidgetStates.add(new WidgetStateEntry(-1, -1, null, "widget_no_data"));
                sendWidgetStates(trackedWidgetStates);
            } else {

                for (WidgetSettings settings : loaded) {
                    final int widgetType = settings.getWidgetType();
                    final int id = settings.getWidgetId();

                    WidgetTimestamps widgetTimestamps = allTrackingData.getTimestamps(widgetType, id);
                    WidgetTimestamps typeTimestamps = allTrackingData.getTypeValues(widgetType);

                    // merge tracking values
                    if (typeTimestamps != null) {
                        // Once merged, a widget with no events of its own but with type events is
                        // judged by the type events.
                        widgetTimestamps = mergeTrackingData(typeTimestamps, widgetTimestamps);
                    }

                    final boolean isWidgetWorking = isWidgetWorking(widgetTimestamps, widgetType);
                    if (isWidgetWorking) {
                        // put only the final tracking state
                        trackedWidgetStates.add(new WidgetStateEntry(widgetType, id, null, "widget_working"));
                        settings.setWidgetTrackingState("widget_working");
                    } else {
                        // This is reached only when the widget is not working. Null here means
                        // neither widget nor type timestamps existed.
                        if (widgetTimestamps == null) {
                            trackedWidgetStates.add(new WidgetStateEntry(widgetType, id, null, "widget_no_data"));
                            settings.setWidgetTrackingState("widget_no_data");
                        } else {
                            // put all tracked details
                            final List<TimestampedValue> trackingValues = toTrackedValues(widgetTimestamps);
                            trackedWidgetStates.add(new WidgetStateEntry(widgetType, id, trackingValues, "widget_stopped"));
                            settings.setWidgetTrackingState("widget_stopped");
                        }

                    }

                }

                sendWidgetStates(trackedWidgetStates);
            }

            return null;
        }
    }

}
