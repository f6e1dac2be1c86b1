package com.calravik.retail.android.internal.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.calravik.retail.android.internal.model.ConsoleLocation;
import com.calravik.retail.android.internal.model.ConsoleSnapshot;
import com.calravik.retail.android.internal.util.Optional;

import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Reads the SDK's recorded state for the debug console. Times are recorded under their keys in
 * milliseconds; a missing time reads as absent.
 */
public final class ConsoleDataSource {

    public static final String PREFS = "com.calravik.retail.state";
    public static final String KEY_PUSH_TOKEN = "pushTokenDate";
    public static final String KEY_GCM_TOKEN = "gcmTokenDate";
    public static final String KEY_LOCATION_UPDATE = "lastLocationUpdate";
    public static final String KEY_SYNC = "lastSyncDate";
    public static final String KEY_EVENT = "lastEventDate";
    public static final String KEY_ENABLED = "enabled";

    public interface ConsoleDataListener {
        void onDataLoaded(ConsoleSnapshot snapshot);
    }

    public final boolean enabled;
    public final Executor executor;
    private final SharedPreferences preferences;

    public ConsoleDataSource(Context context, boolean enabled) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.enabled = enabled;
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Records now as the time of the given key.
     */
    public static void record(Context context, String key) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong(key, System.currentTimeMillis()).apply();
    }

    ConsoleSnapshot load() {
        if (!preferences.getBoolean(KEY_ENABLED, false)) {
            return new ConsoleSnapshot(Optional.<String>empty(), Optional.ofNullable("Plot is not running."),
                    Optional.<Date>empty(), Optional.<Date>empty(), Optional.<Date>empty(),
                    Optional.<ConsoleLocation>empty(), Optional.<Date>empty(), Optional.<Date>empty());
        }
        Optional<ConsoleLocation> location = Optional.empty();
        if (preferences.contains("latitude") && preferences.contains("longitude")) {
            location = Optional.ofNullable(new ConsoleLocation(preferences.getFloat("latitude", 0f),
                    preferences.getFloat("longitude", 0f), preferences.getFloat("accuracy", 0f)));
        }
        return new ConsoleSnapshot(Optional.ofNullable("Plot is running."), Optional.<String>empty(),
                date(KEY_PUSH_TOKEN), date(KEY_GCM_TOKEN), date(KEY_LOCATION_UPDATE), location,
                date(KEY_SYNC), date(KEY_EVENT));
    }

    private Optional<Date> date(String key) {
        long time = preferences.getLong(key, 0L);
        return time == 0L ? Optional.<Date>empty() : Optional.ofNullable(new Date(time));
    }
}
