/*
 * Gives the time offset that marks a location as fresh enough.
 */
package com.sysato.androidclient.location;

import android.text.format.DateUtils;

import com.sysato.androidclient.hockey.CrashLogger;

public enum LocationFreshness {
    RECENT;

    /**
     * The offset is in milliseconds.
     */
    public long getMsOffset() {
        switch (this) {
            case RECENT:
                // Five minutes, 5 × 60,000 = 300,000 ms.
                return 5 * DateUtils.MINUTE_IN_MILLIS;
            default:
                CrashLogger.log("Missed case: " + this);
                return 5 * DateUtils.MINUTE_IN_MILLIS;
        }
    }
}
