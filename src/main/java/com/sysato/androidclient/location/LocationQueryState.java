package com.sysato.androidclient.location;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.sysato.androidclient.App;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.location.LocationQuerySource;
import com.sysato.shared.location.LocationQuerySources;
import com.sysato.shared.util.DayTimeUtils;

import java.util.LinkedList;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Keeps no state of its own beyond the injected preferences, so any number of short-lived
 * instances see and change the same query state.
 */
public class LocationQueryState {
    /**
     * For each running query, the start time is stored in the preferences under the key of its source,
     * e.g. AUTOMATIC 1652337260398
     * This time is used so that there is only one query at a time.
     * However, if it is older than twice the max wait, the previous state is not taken into account.
     */
    @Inject
    SharedPreferences sharedPreferences;

    private static final String LAST_WIDGET_UPDATE_SOURCE = "LAST_WIDGET_UPDATE_SOURCE";

    public LocationQueryState() {
        // The preferences field stays null until this injection has run.
        App.getInjector().inject(this);
    }

    public WidgetUpdateSource getLastWidgetUpdateSource() {
        // LOCATION_CHANGED is returned when nothing has been stored yet. The stored int is the db
        // mapping, not an enum ordinal.
        final int widgetUpdateSourceOrdinal = sharedPreferences.getInt(LAST_WIDGET_UPDATE_SOURCE, WidgetUpdateSource.LOCATION_CHANGED.getDbMapping());
        return WidgetUpdateSource.fromDbMapping(widgetUpdateSourceOrdinal);
    }

    public void setLastWidgetUpdateSource(WidgetUpdateSource source) {
        sharedPreferences.edit()
                .putInt(LAST_WIDGET_UPDATE_SOURCE, source.getDbMapping())
                .apply();
    }

    StringBuilder getDebugString(){
        final StringBuilder builder = new StringBuilder();
        final LinkedList<LocationQuerySource> lastLocationQuerySources = getLastQuerySources();
        builder.append("LocationQuerySources: ");
        for (LocationQuerySource source : lastLocationQuerySources) {
            builder.append(source.getString());
            builder.append(" | ");
            builder.append(" running: ");
            final long timeOfRunning = System.currentTimeMillis() - sharedPreferences.getLong(source.getString(), -1);
            if(timeOfRunning > 0){
                builder.append(DayTimeUtils.formatDurationForLog(timeOfRunning));
            } else {
                builder.append(" --");
            }
            builder.append("|\n");
        }
        return builder;
    }

    /**
     * Only sources with a stored start time of at least 0 are returned, oldest first. Two sources
     * started in the same millisecond share one map key, and only the later one in values() order
     * remains.
     */
    @NonNull
    @Size(min = 1)
    LocationQuerySources getLastQuerySources() {
        // sort by time, so first is oldest
        final TreeMap<Long, LocationQuerySource> sortedMap = new TreeMap<>();

        for (LocationQuerySource source : LocationQuerySource.values()) {
            final long runningTime = sharedPreferences.getLong(source.getString(), -1);

            // insert only sources that signal as running
            if (runningTime >= 0) {
                sortedMap.put(runningTime, source);
            }
        }

        // there should be a source running, otherwise the default list is used
        if (sortedMap.isEmpty()) {
            WeatherExceptionHandler.trackException("NoQuerySourceEvent");
            return LocationQuerySources.createDefaultList();
        }
        return new LocationQuerySources(sortedMap.values());
    }

    /**
     * @return the number of ms, since the currently running service was started
     * or -1 if not running
     */
    long getDurationSinceStart() {
        long result = -1;
        for (LocationQuerySource source : LocationQuerySource.values()) {
            final long runningTime = sharedPreferences.getLong(source.getString(), -1);

            // Keeps the newest start time. For example, starts at 1000 and 5000 with now at 8000
            // give 3000.
            if (runningTime > result) {
                result = runningTime;
            }
        }

        // not running
        if (result < 0) {
            return -1;
        }
        return System.currentTimeMillis() - result;
    }

    boolean isLocationSearchRunning() {
        final long elapsedTime = getDurationSinceStart();
        if(elapsedTime < 0){
            return false;
        }

        // With a max wait of 30 000 ms, a start older than 60 000 ms counts as not running, so a
        // search that never cleared its state stops blocking new ones.
        return elapsedTime <= LocationService.getMaxWait() * 2;
    }

    void setLocationSearchRunning(@NonNull LocationQuerySource source) {
        // NONE is only reported here; its start time is still stored below.
        if (source == LocationQuerySource.NONE) {
            WeatherExceptionHandler.trackException("NONE should not be set as source, use clearCurrentState()");
        }
        final long now = System.currentTimeMillis();
        sharedPreferences.edit().putLong(source.getString(), now).apply();
    }

    void clearCurrentState() {
        // All source keys are removed in one edit. The last widget update source is kept, because
        // callers read it after clearing.
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        for (LocationQuerySource source : LocationQuerySource.values()) {
            editor.remove(source.getString());
        }
        editor.apply();
    }
}
