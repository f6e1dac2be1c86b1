package com.minevel.utilities;

import android.app.Activity;
import android.util.TypedValue;

import com.minevel.media.APSMediaPlayer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * Helpers shared by the player and the VAST parser.
 */
public final class VPUtilities {

    private VPUtilities() {
    }

    /**
     * URLs read from VAST documents often carry line breaks and indentation around them, and
     * sometimes plain spaces inside. Those are dropped, and inner spaces become %20. Null stays
     * null.
     */
    public static String sanitizeUnitUrl(String url) {
        if (url == null) {
            return null;
        }
        return url.trim().replaceAll("[\\r\\n\\t]", "").replace(" ", "%20");
    }

    public static int pixelsToDip(int pixels, Activity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        return Math.round(pixels / density);
    }

    /**
     * Layout values are given in points, as on iOS; on Android they are density-independent
     * pixels, converted here to pixels.
     */
    public static int iPhoneXToAndroid(int points) {
        return pointsToPixels(points);
    }

    public static int iPhoneYToAndroid(int points) {
        return pointsToPixels(points);
    }

    private static int pointsToPixels(int points) {
        Activity activity = APSMediaPlayer.getInstance().getActivity();
        if (activity == null) {
            return points;
        }
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, points,
                activity.getResources().getDisplayMetrics()));
    }

    /**
     * Width of the player in pixels, which percentages of overlays refer to.
     */
    public static int getWidth() {
        return APSMediaPlayer.getInstance().getMainViewWidth();
    }

    public static int getHeight() {
        return APSMediaPlayer.getInstance().getMainViewHeight();
    }

    /**
     * Seconds as HH:MM:SS.mmm, the VAST playhead format, e.g. 3723 gives "01:02:03.000".
     */
    public static String stringFromTimeInterval(int seconds) {
        int value = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d:%02d.000", value / 3600, (value / 60) % 60, value % 60);
    }

    /**
     * The current time in UTC as ISO 8601, e.g. "2024-05-01T12:00:00.000Z".
     */
    public static String getISO8601StringForCurrentDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * A random number of exactly eight digits, for cache busting.
     */
    public static String getRandom8DigitCode() {
        return String.valueOf(10000000 + new Random().nextInt(90000000));
    }

    /**
     * True when an su binary is present on the usual paths.
     */
    public static boolean isRooted() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/su/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
