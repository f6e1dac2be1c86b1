/*
 * Enumerates debug counters; each one increments its own tally through DebugCounterTracker, given
 * a Context.
 */
package com.sysato.androidclient.ixtaza;

import android.content.Context;

public enum DebugCounters {
    DISPATCH_SUCCESS,
    DISPATCH_FAIL,
    LOCATION,
    STARTED;

    public void inc(final Context context) {
        DebugCounterTracker.increment(this, context);
    }
}
