package com.sysato.androidclient.utils;

import java.util.Locale;

/**
 * Formats player positions and durations as minutes and seconds, e.g. 125 seconds gives "2:05".
 */
public final class FormatUtils {

    private static final int SECONDS_PER_MINUTE = 60;
    private static final double MILLIS_PER_SECOND = 1000d;

    private FormatUtils() {
    }

    public static String formatSeconds(long seconds) {
        return String.format(Locale.getDefault(), "%d:%02d", seconds / SECONDS_PER_MINUTE, seconds % SECONDS_PER_MINUTE);
    }

    /**
     * Whole seconds of the given milliseconds, formatted as in {@link #formatSeconds(long)}.
     */
    public static String formatMilliseconds(double millis) {
        return formatSeconds((long) (millis / MILLIS_PER_SECOND));
    }
}
