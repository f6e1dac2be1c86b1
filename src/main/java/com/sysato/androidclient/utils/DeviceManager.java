/*
 * Reads screen facts for layout code: dp/px conversion by display density, display size,
 * orientation, tablet and dark-mode checks, and bar heights. The static variants take a Context on
 * each call, while the instance methods use the Context given to the constructor. Both paths ask
 * the default display for fresh metrics on every call, so the results follow rotation and nothing
 * is cached.
 */
package com.sysato.androidclient.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.sysato.androidclient.R;

public class DeviceManager {
    /**
     * Value is in dp, not pixels. getNotificationBarHeight converts it, e.g. 24 dp at density
     * 2.625 gives 63 px.
     */
    public static final int NOTIFICATION_BAR_HEIGHT = 24;
    private final Context context;

    public DeviceManager(Context context) {
        this.context = context;
    }

    /**
     * Selects the axis that getNavigationBarSize(Mode) measures.
     */
    private enum Mode {
        HEIGHT, WIDTH
    }

    public static int convertDpToPxStatic(int dp, Context context) {
        DisplayMetrics metrics = getDisplayMetricsStatic(context);
        // The int cast truncates, e.g. 3 dp at density 1.5 is 4.5 and returns 4.
        return (int) (dp * metrics.density);
    }

    public static int convertPxToDpStatic(int pixels, Context context) {
        DisplayMetrics metrics = getDisplayMetricsStatic(context);
        // Also truncates, e.g. 100 px at density 2.625 is 38.09 and returns 38.
        return (int) (pixels / metrics.density);
    }

    public static int getDisplayHeightStatic(Context context) {
        DisplayMetrics metrics = getDisplayMetricsStatic(context);
        return metrics.heightPixels;
    }

    public static int getDisplayWidthStatic(Context context) {
        DisplayMetrics metrics = getDisplayMetricsStatic(context);
        return metrics.widthPixels;
    }

    /**
     * Determines if dark mode is currently enabled
     *
     * @param context The context
     * @return True if dark mode is set
     */
    public static boolean isDarkModeEnabled(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES;
    }

    private static DisplayMetrics getDisplayMetricsStatic(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getMetrics reports the area available to the app, which can be smaller than the physical
        // display when system bars take space.
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public int convertDpToPx(int dp) {
        DisplayMetrics metrics = getDisplayMetrics();
        return (int) (dp * metrics.density);
    }

    public int convertPxToDp(int pixels) {
        DisplayMetrics metrics = getDisplayMetrics();
        return (int) (pixels / metrics.density);
    }

    public int getActionBarHeight(Resources.Theme theme) {
        return (int) ViewUtils.resolveAttributeDimensionAbsolute(theme, R.attr.actionBarSize);
    }

    public int getDisplayHeight() {
        DisplayMetrics metrics = getDisplayMetrics();
        return metrics.heightPixels;
    }

    public int getDisplayWidth() {
        DisplayMetrics metrics = getDisplayMetrics();
        return metrics.widthPixels;
    }

    public boolean isTablet() {
        // Masks out the size bits and accepts LARGE and XLARGE, because their constants are
        // ordered above SMALL and NORMAL.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public boolean hasPermanentMenuKey() {
        return ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    /**
     * @return the size of the navigation bar in pixels
     */
    @SuppressLint("NewApi")

    public int getNavigationBarSize() {
        // A device with a hardware menu key is treated as having no on-screen navigation bar and
        // gets 0.
        if (!ViewConfiguration.get(context).hasPermanentMenuKey()) {
            boolean landscape = isLandscape();
            // In landscape the bar is taken to sit at the side, so the width difference is
            // measured; in portrait the height difference is used.
            return getNavigationBarSize(landscape ? Mode.WIDTH : Mode.HEIGHT);
        }
        return 0;
    }


    public int getNotificationBarHeight() {
        return convertDpToPx(NOTIFICATION_BAR_HEIGHT);
    }

    public boolean isLandscape() {
        return getOrientation() == Configuration.ORIENTATION_LANDSCAPE;
    }

    private DisplayMetrics getDisplayMetrics() {
        return getDisplayMetricsStatic(context);
    }

    private int getNavigationBarSize(Mode mode) {
        DisplayMetrics realResolution = new DisplayMetrics();
        DisplayMetrics displayResolution = new DisplayMetrics();

        Display display = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getMetrics(displayResolution);
        // Real metrics include system decorations, so subtracting the app metrics gives the space
        // withheld, e.g. 2340 minus 2214 gives 126 px.
        display.getRealMetrics(realResolution);

        if (mode == Mode.HEIGHT) {
            return realResolution.heightPixels - displayResolution.heightPixels;
        } else {
            return realResolution.widthPixels - displayResolution.widthPixels;
        }
    }

    private int getOrientation() {
        return context.getResources().getConfiguration().orientation;
    }
}
