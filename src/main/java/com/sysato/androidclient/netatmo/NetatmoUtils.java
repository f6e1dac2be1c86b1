/*
 * Treats a device as online when it was last seen less than twelve hours ago.
 */
package com.sysato.androidclient.netatmo;

public class NetatmoUtils {
    private static final int TIME_12_HOURS = 12 * 60 * 60 * 1_000;

    public static boolean isOnline(Integer timestampInSec) {
        if (timestampInSec == null) {
            // A missing timestamp counts as online.
            return true;
        }

        // Multiplying by 1_000L widens to long first, so large second values cannot overflow int.
        final long timeSinceSeen = System.currentTimeMillis() - timestampInSec * 1_000L;
        return timeSinceSeen < TIME_12_HOURS;
    }
}
