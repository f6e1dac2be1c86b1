/*
 * Builds the intents that open the app's screens (videos, rain radar, menu, warnings and weather
 * details), attaches the extras each screen reads, and starts them from the given context. It also
 * sends a volume-change broadcast. The extra keys are plain strings, so each must match the key
 * the target activity reads back.
 */
package com.sysato.androidclient.util;

import android.content.Context;
import android.content.Intent;

import com.sysato.androidclient.MenuDialogActivity;
import com.sysato.androidclient.VideoPlayActivity;
import com.sysato.androidclient.WarningActivity;
import com.sysato.androidclient.WeatherDetailsActivity;
import com.sysato.androidclient.model.Location;
import com.sysato.androidclient.model.WeatherWarning;
import com.sysato.androidclient.v2.RainRadarActivity;
import com.sysato.androidclient.v2.VideoActivity;
import com.sysato.androidclient.v2.model.Video;
import com.sysato.blackberryclient.Resources;

import java.util.ArrayList;

public class IntentUtil {

	public static void startVideoActivity(final Context context) {
		final Intent intent = new Intent(context, VideoActivity.class);
		// With CLEAR_TOP, if a VideoActivity is already in the task, the activities above it are
		// closed rather than a second copy being stacked on top.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	public static void startVideoPlayActivity(final Context context, final Video video) {
		final Intent intent = new Intent(context, VideoPlayActivity.class);
		// The video travels as a JSON string rather than an object, so the receiving activity must
		// parse it back with the matching Video format.
		intent.putExtra("EXTRAS_VIDEO", Video.toJson(video).toString());
		context.startActivity(intent);
	}

	public static void startRainRadarActivity(final Context context) {
		String locationData = null;
		// Only the eltiempo24 app version gets a default radar region of EU-ES. Every other
		// version passes null, which leaves the location extra out.
		if ("eltiempo24".equals(Resources.getLocalizedAppVersion())) {
			locationData = "EU-ES";
		}
		startRainRadarActivity(context, locationData);
	}

	public static void startRainRadarActivity(final Context context, final String locationFromPush) {
		final Intent intent = new Intent(context, RainRadarActivity.class);
		// A null location adds no extra at all, so the radar screen sees the key as absent rather
		// than holding a null value.
		if (locationFromPush != null) {
			intent.putExtra("EXTRAS_LOCATION", locationFromPush);
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	public static void startRainRadarRegionActivity(final Context context, final String locationFromPush,
			final String locationName) {
		final Intent intent = new Intent(context, RainRadarActivity.class);
		intent.putExtra("EXTRAS_LOCATION", locationFromPush);
		intent.putExtra("EXTRAS_REGION_NAME", locationName);
		// The region view is opened as not clickable and without CLEAR_TOP, unlike the other radar
		// entry, so it stacks on top of an existing radar screen.
		intent.putExtra("EXTRAS_IS_CLICKABLE", false);
		context.startActivity(intent);
	}

	public static void startMenuActivity(final Context context, final String radarLocation) {
		final Intent intent = new Intent(context, MenuDialogActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("radar_location", radarLocation);
		context.startActivity(intent);
	}

	public static void startWarningActivity(final Context context, final String locationName,
											final ArrayList<WeatherWarning> warningsFinal) {
		final Intent intent = new Intent(context, WarningActivity.class);
		intent.putParcelableArrayListExtra("data", warningsFinal);
		intent.putExtra("locationName", locationName);
		context.startActivity(intent);
	}

	public static void startWeatherDetailActivity(final Context context, final String cityCode, final long date,
												  final long[] days, final boolean setLocation, final Location currentLocation) {
		final Intent detailIntent = new Intent(context, WeatherDetailsActivity.class);
		detailIntent.putExtra("city_code", cityCode);
		detailIntent.putExtra("dateDayForecast", date);
		detailIntent.putExtra("days", days);
		// currentLocation is attached only when setLocation is true; otherwise the detail screen
		// gets no extra_location key.
		if (setLocation) detailIntent.putExtra("extra_location", currentLocation);
		context.startActivity(detailIntent);
	}

	/**
	 * Sends an implicit broadcast with only an action and no extras, so receivers learn only that
	 * the volume changed.
	 */
	public static void broadcastVolumeChanged(final Context context) {
		final Intent i = new Intent();
		i.setAction("com.sysato.android.BROADCAST_VOLUME_CHANGE");
		context.sendBroadcast(i);
	}
}
