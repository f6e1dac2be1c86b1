/*
 * Sorts a location's age into hour-wide slots ending at 1, 3, 6, 12, 24, 36 or 48 hours.
 */
package com.sysato.wcomlocate;

import android.text.format.DateUtils;

import androidx.annotation.Nullable;

/**
 * Each slot matches ages strictly between (hourMultiply - 1) and hourMultiply hours.
 */
public enum LocationMonitorSlot {
    h1(1),
    h3(3),
    h6(6),
    h12(12),
    h24(24),
    h36(36),
    h48(48);

    private final int hourMultiply;

    LocationMonitorSlot(int hourMultiply) {
        this.hourMultiply = hourMultiply;
    }

    @Nullable
    public static LocationMonitorSlot getMatch(long locationAgeInMs) {

        for (LocationMonitorSlot locationMonitorSlot : values()) {

            // For example, 9,000,000 ms (2.5 h) fails h1 here, then passes h3 because it is under
            // 3 h and over 2 h.
            if (locationAgeInMs < locationMonitorSlot.hourMultiply * DateUtils.HOUR_IN_MILLIS) {

                if (locationAgeInMs > (locationMonitorSlot.hourMultiply - 1) * DateUtils.HOUR_IN_MILLIS) {
                    return locationMonitorSlot;
                }
            }
        }
        // Reached for ages outside every slot, such as 4 h, or exactly on an hour boundary, since
        // both tests are strict.
        return null;
    }
}
