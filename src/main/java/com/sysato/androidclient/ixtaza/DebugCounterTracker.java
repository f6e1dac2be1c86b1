package com.sysato.androidclient.ixtaza;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps one count per {@link DebugCounters} constant in the app's private preferences (written from its
 * caller, {@code DebugCounters.inc}).
 */
final class DebugCounterTracker {

    private static final String PREFERENCES_NAME = "debug_counters";

    private DebugCounterTracker() {
    }

    /** Adds one to the counter of the given constant. */
    static void increment(final DebugCounters counter, final Context context) {
        final SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        preferences.edit().putLong(counter.name(), preferences.getLong(counter.name(), 0) + 1).apply();
    }
}
