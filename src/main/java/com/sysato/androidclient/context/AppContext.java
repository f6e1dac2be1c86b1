package com.sysato.androidclient.context;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.sysato.androidclient.BuildConfig;
import com.sysato.androidclient.WetterApplicationContext;
import com.sysato.androidclient.ads.smartAds.JsonFeedModel;
import com.sysato.androidclient.util.Tracking;
import com.sysato.blackberryclient.networking.cache.Cache;

/**
 * Static access of the older screens to the application: its context, the response cache, the ad
 * feed last downloaded, and the display's size and density.
 */
public final class AppContext {

	private static JsonFeedModel ads;

	private static final Tracking tracking = new Tracking();

	private AppContext() {
	}

	public static Context context() {
		return WetterApplicationContext.getInstance();
	}

	/** The tracking session the older screens report their starts, stops and events to. */
	public static Tracking tracking() {
		return tracking;
	}

	public static Cache cache() {
		return Cache.getInstance();
	}

	/** The ad state kept across starts (interstitial counter, video ad cookies). */
	public static AdPreferences prefs() {
		return new AdPreferences(context());
	}

	/** The ad feed, or null until one was downloaded. */
	public static JsonFeedModel ads() {
		return ads;
	}

	public static void setAds(JsonFeedModel feed) {
		ads = feed;
	}

	public static boolean isDev() {
		return BuildConfig.DEBUG;
	}

	public static boolean isLandscape() {
		return context().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	public static int getDisplayWidth() {
		return metrics().widthPixels;
	}

	public static int getDisplayHeight() {
		return metrics().heightPixels;
	}

	public static int dp2px(float dp) {
		return Math.round(dp * metrics().density);
	}

	public static int px2dp(float px) {
		return Math.round(px / metrics().density);
	}

	private static DisplayMetrics metrics() {
		return context().getResources().getDisplayMetrics();
	}
}
