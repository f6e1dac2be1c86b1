package com.minevel.utilities;

import android.os.SystemClock;
import android.text.format.DateUtils;

/**
 * The playback clock of a live stream, which has no position of its own: seconds since start,
 * paused by stop and set back to zero by reset.
 */
public enum LivestreamInternalTimer {
    INSTANCE;

    private long startedAt = -1;
    private long accumulatedMs = 0;

    public synchronized void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Starts from the given second.
     */
    public synchronized void start(int initialSeconds) {
        accumulatedMs = initialSeconds * DateUtils.SECOND_IN_MILLIS;
        startedAt = SystemClock.elapsedRealtime();
    }

    public synchronized void stop() {
        if (startedAt >= 0) {
            accumulatedMs += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
    }

    public synchronized void reset() {
        startedAt = -1;
        accumulatedMs = 0;
    }

    public synchronized int getCurrentTime() {
        long running = startedAt >= 0 ? SystemClock.elapsedRealtime() - startedAt : 0;
        return (int) ((accumulatedMs + running) / DateUtils.SECOND_IN_MILLIS);
    }
}
