package com.sysato.androidclient.ixtaza;

import android.content.Context;

import com.sysato.androidclient.utils.PreferenceStore;

/**
 * Keeps one count per {@link DebugCounters} constant in the app's private preferences (written from its
 * caller, {@code DebugCounters.inc}).
 */
final class DebugCounterTracker extends PreferenceStore {

    private static final String PREFERENCES_NAME = "debug_counters";

    private DebugCounterTracker(final Context context) {
        super(context, PREFERENCES_NAME);
    }

    /** Adds one to the counter of the given constant. */
    static void increment(final DebugCounters counter, final Context context) {
        new DebugCounterTracker(context).incrementCounter(counter::name);
    }
}
