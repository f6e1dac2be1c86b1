/*
 * Reads screen size, density, orientation, locale and night mode from an Android Context, and
 * converts between dp and px. Instance methods use the context passed to the constructor. For
 * metrics they go through getDisplayMetricsStatic, which the static variants also share, so both
 * sets of methods read the same source. Metrics are fetched from the WindowManager's default
 * display on every call, with nothing cached. The navigation bar size is the difference between
 * the real and the usable display size, measured along the axis chosen by orientation.
 */
package com.sysato.shared.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatDelegate;

import com.sysato.shared.theme.ThemeUtilsKt;

import java.util.Locale;

public class DeviceManager {

	/**
	 * Given in dp; getNotificationBarHeight scales it by display density.
	 */
	public static final int NOTIFICATION_BAR_HEIGHT = 24;

	private final Context context;

	/**
	 * use Mode as specification for {@link DeviceManager#getNavigationBarSize(Mode)}.
	 */
	private enum Mode {
		HEIGHT,
		WIDTH
	}

	public DeviceManager(Context context) {
		this.context = context;
	}

	public int convertDpToPx(int dp) {
		DisplayMetrics displayMetrics = getDisplayMetrics();
		// Truncates toward zero: 10 dp at density 2.75 is 27.5, which becomes 27 px.
		return (int) (dp * displayMetrics.density);
	}

	public int convertPxToDp(int pxValue) {
		DisplayMetrics displayMetrics = getDisplayMetrics();
		// Also truncates: 27 px at density 2.75 is about 9.8, which becomes 9 dp, so a round trip
		// can lose a unit.
		return (int) (pxValue / displayMetrics.density);
	}

	public int getActionBarHeight(Resources.Theme resourceTheme) {
		return (int) ThemeUtilsKt.resolveAttributeDimensionAbsolute(resourceTheme, R.attr.actionBarSize);
	}

	public int getDisplayHeight() {
		return getDisplayMetrics().heightPixels;
	}

	public int getDisplayWidth() {
		return getDisplayMetrics().widthPixels;
	}

	public boolean isTablet() {
		int screenLayout = context.getResources().getConfiguration().screenLayout;
		// Masks out the size bits; both large and xlarge count as tablets.
		return (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public boolean hasPermanentMenuKey() {
		ViewConfiguration config = ViewConfiguration.get(context);
		return config.hasPermanentMenuKey();
	}
	
	@SuppressLint("NewApi")
	public int getNavigationBarSize() {
		// A hardware menu key gives 0. Otherwise landscape compares widths and portrait compares
		// heights.
		if (ViewConfiguration.get(context).hasPermanentMenuKey()) {
			return 0;
		} else if (getOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
			return getNavigationBarSize(Mode.WIDTH);
		} else {
			return getNavigationBarSize(Mode.HEIGHT);
		}
	}

	public int getNotificationBarHeight() {
		return convertDpToPx(NOTIFICATION_BAR_HEIGHT);
	}
	
	public boolean isLandscape() {
		return getOrientation() == Configuration.ORIENTATION_LANDSCAPE;
	}

	public boolean isDeviceCountryUS() {
		// Compares only the region code, so any language paired with country US matches.
		Locale deviceLocale = context.getResources().getConfiguration().locale;
		return deviceLocale.getCountry().equals("US");
	}
	
	private static DisplayMetrics getDisplayMetricsStatic(Context context) {
		DisplayMetrics displayMetrics = new DisplayMetrics();

		// Each call asks the WindowManager for fresh metrics of the default display.
		WindowManager windowService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowService.getDefaultDisplay();
		//noinspection deprecation
		display.getMetrics(displayMetrics);

		return displayMetrics;
	}

	public static boolean isDarkModeEnabled(@NonNull Context context) {
		// The app-wide AppCompat night mode takes precedence. Only follow-system reads the
		// configuration, and any other mode, such as auto-battery, counts as light.
		int currentMode = AppCompatDelegate.getDefaultNightMode();
		boolean isDarkModeEnabled;

		switch (currentMode) {
			case AppCompatDelegate.MODE_NIGHT_YES:
				isDarkModeEnabled = true;
				break;

			case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
				isDarkModeEnabled = isSystemDarkMode(context);
				break;

			case AppCompatDelegate.MODE_NIGHT_NO:
			default:
				isDarkModeEnabled = false;

		}
		return isDarkModeEnabled;
	}

	private static boolean isSystemDarkMode(@NonNull Context context) {
		// Masks uiMode down to its night bits before comparing.
		int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
		return currentNightMode == Configuration.UI_MODE_NIGHT_YES;
	}

	public static int convertDpToPxStatic(int dpValue, Context context) {
		DisplayMetrics displayMetrics = getDisplayMetricsStatic(context);
		return (int) (dpValue * displayMetrics.density);
	}

	public static int convertPxToDpStatic(int pxValue, Context context) {
		DisplayMetrics displayMetrics = getDisplayMetricsStatic(context);
		return (int) (pxValue / displayMetrics.density);
	}

	public static int getDisplayHeightStatic(Context context) {
		return getDisplayMetricsStatic(context).heightPixels;
	}

	public static int getDisplayWidthStatic(Context context) {
		return getDisplayMetricsStatic(context).widthPixels;
	}

	private int getOrientation() {
		return context.getResources().getConfiguration().orientation;
	}

	private int getNavigationBarSize(Mode mode) {

		final DisplayMetrics usableMetrics = new DisplayMetrics();
		final DisplayMetrics realMetrics = new DisplayMetrics();

		final WindowManager windowService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		final Display display = windowService.getDefaultDisplay();
		//noinspection deprecation
		display.getMetrics(usableMetrics);
		// Real metrics include the area taken by system bars and usable metrics exclude it. For
		// example, a real height of 2400 and a usable height of 2280 give 120.
		display.getRealMetrics(realMetrics);

		int realWidth;
		int usableWidth;

		if (mode == Mode.HEIGHT) {
			realWidth = realMetrics.heightPixels;
			usableWidth = usableMetrics.heightPixels;
		} else {
			realWidth = realMetrics.widthPixels;
			usableWidth = usableMetrics.widthPixels;
		}

		return realWidth - usableWidth;
	}

	private DisplayMetrics getDisplayMetrics() {
		return getDisplayMetricsStatic(context);
	}

}
