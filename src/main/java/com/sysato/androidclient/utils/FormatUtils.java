package com.sysato.androidclient.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats player positions and durations as minutes and seconds, e.g. 125 seconds gives "2:05".
 */
public final class FormatUtils {

    private static final int SECONDS_PER_MINUTE = 60;
    private static final double MILLIS_PER_SECOND = 1000d;

    /**
     * A map coordinate in degrees, up to six decimals, e.g. "51.163375".
     */
    public static final DecimalFormat POINT_FORMAT = new DecimalFormat("0.######", DecimalFormatSymbols.getInstance(Locale.US));

    private FormatUtils() {
    }

    /**
     * Whole seconds (a fraction is cut off) as minutes and seconds.
     */
    public static String formatSeconds(double seconds) {
        final long wholeSeconds = (long) seconds;
        return String.format(Locale.getDefault(), "%d:%02d", wholeSeconds / SECONDS_PER_MINUTE, wholeSeconds % SECONDS_PER_MINUTE);
    }

    /**
     * The given milliseconds, formatted as in {@link #formatSeconds(double)}.
     */
    public static String formatMilliseconds(double millis) {
        return formatSeconds(millis / MILLIS_PER_SECOND);
    }
}
