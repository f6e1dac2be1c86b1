package com.ixtaza.android;

import java.util.concurrent.TimeUnit;

/**
 * available monitoring slots
 */
public enum LocationMonitorSlot {
    h1(1),
    h3(3),
    h6(6),
    h12(12),
    h24(24),
    h36(36),
    h48(48);

    private final int hours;

    LocationMonitorSlot(int hours) {
        this.hours = hours;
    }

    /**
     * Finds the slot whose last hour contains the given time span, or null if none does.
     */
    public static LocationMonitorSlot getMatch(long millis) {
        for (LocationMonitorSlot slot : LocationMonitorSlot.values()) {
            if (millis < TimeUnit.HOURS.toMillis(slot.hours) && millis > TimeUnit.HOURS.toMillis(slot.hours -1)) {
                return slot;
            }
        }
        return null;
    }

}
