/*
 * Keeps per-widget usage statistics in a SharedPreferences file named after the widget's unique
 * id: event counters, averages stored as a running value plus a count, timestamps and boolean
 * flags. Each writer (inc, set, clear and the private timestamp setter) edits the file with
 * apply() and then reports the new value to the StatisticsCallback. getProperties reads every enum
 * constant back and flattens the values into one list of UserProperty rows, grouped under
 * headings. Averages are only read here; no method in this class writes them.
 */
package com.sysato.androidclient.widgets.statistics;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.sysato.androidclient.user.LongAs;
import com.sysato.androidclient.user.PropertyProvider;
import com.sysato.androidclient.user.PropertySeparator;
import com.sysato.androidclient.user.UserAverageProperty;
import com.sysato.androidclient.user.UserProperty;
import com.sysato.androidclient.widgets.neu.WidgetInstance;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores local usage statistics of a widget in the preferences.
 * <p />
 * Changes are emitted over the {@link StatisticsCallback}
 */
public class Statistics implements PropertyProvider {
    /** Each widget has a dedicated preference. */
    private final SharedPreferences preferences;
    /**
     * Supplies both the preferences file name and the identifier passed with every callback.
     */
    private final WidgetIdentifier identifier;
    private final StatisticsCallback callback;

    public Statistics(@NonNull WidgetInstance instance, @NonNull Context context) {
        this(context, instance, new StatisticsCallback.Dummy());
    }

    public Statistics(@NonNull Context context, @NonNull WidgetInstance widgetInstance, @NonNull StatisticsCallback callback) {
        final WidgetIdentifier identifier = widgetInstance.getIdentifier();
        // One private preferences file per widget, e.g. unique id 42 gives the file "Widget_42";
        // two Statistics objects for the same widget read and write the same values.
        preferences = context.getSharedPreferences("Widget_" + identifier.getUniqueId(), Context.MODE_PRIVATE);
        this.identifier = identifier;
        this.callback = callback;
        // FirstStart is written only if its key is missing, so it keeps the time of the first
        // construction for this widget; later constructions change nothing and fire no callback.
        setTimestampNow(Timestamp.FirstStart, false);
    }

    public String getIdentifier() {
        return identifier.getUniqueId();
    }

    /*
     * Counters
     */

    public long getCount(Counter counter) {
        // A counter that was never written reads as 0.
        return preferences.getLong(counter.getKey(), 0L);
    }

    public long inc(Counter counter) {
        // The result is returned so callers can act on the running total, e.g. the first event
        // ever goes 0 → 1.
        final long newValue = getCount(counter) + 1;
        preferences.edit().putLong(counter.getKey(), newValue).apply();
        // apply() has already updated the in-memory preferences, so a listener reading back gets
        // newValue even if the disk write is still pending.
        callback.onCounterInc(identifier, counter, newValue);
        return newValue;
    }

    private long getAverageValue(Average average) {
        return preferences.getLong(average.getValueKey(), 0L);
    }

    private long getAverageCount(Average average) {
        return preferences.getLong(average.getCountKey(), 0L);
    }


    /*
     * Timestamps
     */

    public long getTimestamp(Timestamp timestamp) {
        // A timestamp that was never set reads as 0.
        return preferences.getLong(timestamp.getKey(), 0);
    }

    private void setTimestampNow(Timestamp timestamp, boolean overwrite) {
        // With overwrite false this is a set-once write; with true it replaces any stored time.
        if (!preferences.contains(timestamp.getKey()) || overwrite) {
            preferences.edit().putLong(timestamp.getKey(), System.currentTimeMillis()).apply();
            callback.onTimestampSet(identifier, timestamp, System.currentTimeMillis());
        }
    }

    /*
     * Properties
     */

    @Override
    public List<UserProperty> getProperties() {
        // Rows come out as a "Counters" H2 header and one count row per Counter, then the
        // Averages, Timestamps and Flags sections, each also behind an H2 header row.
        final ArrayList<UserProperty> properties = new ArrayList<>();
        properties.add(new UserProperty(identifier, "Counters", PropertySeparator.H2));
        for (final Counter counter : Counter.values()) {
            properties.add(new UserProperty(identifier, counter.name(), getCount(counter), LongAs.Count));
        }
        properties.add(new UserProperty(identifier, "Averages", PropertySeparator.H2));
        for (final Average average : Average.values()) {
            // The stored aggregate and its count are handed over separately, shown as a duration,
            // rather than divided here.
            properties.add(new UserAverageProperty(identifier, average.name(), getAverageValue(average), getAverageCount(average), LongAs.Duration));
        }
        properties.add(new UserProperty(identifier, "Timestamps", PropertySeparator.H2));
        for (final Timestamp timestamp : Timestamp.values()) {
            properties.add(new UserProperty(identifier, timestamp.name(), getTimestamp(timestamp), LongAs.Timestamp));
        }
        properties.add(new UserProperty(identifier, "Flags", PropertySeparator.H2));
        for (final Flag flag : Flag.values()) {
            properties.add(new UserProperty(identifier, flag.name(), isSet(flag)));
        }
        return properties;
    }


    /*
     * Flags
     */

    public void set(Flag counter, boolean newValue) {
        // Writes and notifies even when the new value equals the stored one.
        preferences.edit().putBoolean(counter.getKey(), newValue).apply();
        callback.onFlagChange(identifier, counter, newValue);
    }

    /**
     * Same as set(flag, true).
     */
    public void set(Flag flag) {
        preferences.edit().putBoolean(flag.getKey(), true).apply();
        callback.onFlagChange(identifier, flag, true);
    }

    /**
     * Same as set(flag, false); after this isSet returns false.
     */
    public void clear(Flag flag) {
        preferences.edit().putBoolean(flag.getKey(), false).apply();
        callback.onFlagChange(identifier, flag, false);
    }

    /**
     * A flag that was never written reads as false.
     */
    public boolean isSet(Flag flag) {
        return preferences.getBoolean(flag.getKey(), false);
    }

}
