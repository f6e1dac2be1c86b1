/*
 * Maps each interval choice to its length in milliseconds for scheduling updates.
 */
package com.sysato.androidclient.jobs;

import android.text.format.DateUtils;

public enum UpdateInterval {
    /**
     * Values are in milliseconds, e.g. M15 is 900,000 ms.
     */
    M15(15 * DateUtils.MINUTE_IN_MILLIS),
    /**
     * Thirty minutes, 1,800,000 ms.
     */
    M30(30 * DateUtils.MINUTE_IN_MILLIS),
    /**
     * One hour, 3,600,000 ms.
     */
    M60(DateUtils.HOUR_IN_MILLIS);

    /**
     * Set once by the constructor and returned unchanged.
     */
    private long intervalMs;

    UpdateInterval(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public long getIntervalInMs() {
        return intervalMs;
    }
}
