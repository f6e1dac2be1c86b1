package com.sysato.androidclient.widgets.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.RemoteViews;

import com.sysato.androidclient.R;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.persistence.CachedWeatherData;
import com.sysato.androidclient.persistence.WidgetSettings;
import com.sysato.androidclient.utils.ActivityIntents;
import com.sysato.androidclient.utils.IconMapper;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.widgets.WidgetClockService;
import com.kupfwerk.android.debugging.DebugLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Helper class for generic UI tasks for widgets.
 */
public class WeatherWidgetUIHelper {

	/**
	 * Filled by Injector.inject in the constructor; setWeatherIcon needs it set.
	 */
	@Inject
	IconMapper iconMapper;

	public WeatherWidgetUIHelper() {
		Injector.inject(this);
	}

	/**
	 * Hide sun rise and sun set data
	 */
	public void hideSunData(RemoteViews weatherViews) {
		weatherViews.setViewVisibility(R.id.container_sun_data, View.GONE);
	}

	/**
	 * Hides the warning icon completely
	 */
	public void hideWarningIcon(RemoteViews widgetViews) {
		widgetViews.setViewVisibility(R.id.img_warning, View.GONE);
	}

	public void hideDescription(RemoteViews widgetViews) {
		widgetViews.setViewVisibility(R.id.txt_description, View.GONE);
	}

	/**
	 * Hide description and wind text view.
	 */
	public void hideDescriptionAndWind(RemoteViews remoteViews) {
		remoteViews.setViewVisibility(R.id.txt_description, View.GONE);
		remoteViews.setViewVisibility(R.id.txt_wind, View.GONE);
	}

	/**
	 * Outdated when the data has expired or the last update failed; either alone is enough.
	 */
	public boolean isDataOutdated(WidgetSettings widgetSettings) {
		return (widgetSettings.getExpiredData() || !widgetSettings.getLastUpdateSuccessful());
	}

	public boolean isCachedDataOutdated(CachedWeatherData cachedWeatherData) {
		return (cachedWeatherData.getExpiredData() || !cachedWeatherData.getLastUpdateSuccessful());
	}

	/**
	 * Color.TRANSPARENT is 0, so the tint adds no color and the image shows unchanged.
	 */
	public void clearColorFilter(RemoteViews widgetViews, int viewId) {
		int clearColorFilter = Color.TRANSPARENT;
		widgetViews.setInt(viewId, "setColorFilter", clearColorFilter);
	}

	/**
	 * Sets a background color to the given views.
	 */
	public void setBackgroundColors(RemoteViews remoteViews, int[] viewIds, int color) {
		for (int viewId : viewIds) {
			remoteViews.setInt(viewId, "setBackgroundColor", color);
		}
	}

	public void setCurrentLocation(RemoteViews widgetViews, String currentLocationName) {
		widgetViews.setTextViewText(R.id.txt_current_location, currentLocationName);
	}

	/**
	 * Set the action to be executed after clicking on the right side of the widget. The implemented action is dependent
	 * on the clock linking preference of the given widget. If the user has not set the preference or the desired clock
	 * app can't be launched, this method will fall back to the favorite city click action.
	 *
	 * @param context         Application context
	 * @param viewId          Target view to set press action for
	 */
	public void setClockClickAction(Context context, RemoteViews remoteViews, int viewId, WidgetSettings widgetSettings,
			String localizationId) {
		// link to clock app if enabled
		String linkedClockIntent = null;
		// The Boolean null check guards the unboxing. The package must also have a launch intent,
		// so a clock app removed after it was chosen falls back to the favorite city action.
		if (widgetSettings.getClockLinkingEnabled() != null && widgetSettings.getClockLinkingEnabled()
				&& widgetSettings.getClockIntent() != null
				&& context.getPackageManager().getLaunchIntentForPackage(widgetSettings.getClockIntent()) != null) {
			linkedClockIntent = widgetSettings.getClockIntent();
		}
		// Also true when the clock package string is empty.
		if (TextUtils.isEmpty(linkedClockIntent)) {
			setFavoriteCityClickAction(context, remoteViews, widgetSettings.getWidgetId(), viewId, widgetSettings, localizationId);
		} else {
			final Intent clockIntent = WidgetClockService.createClockIntent(context, linkedClockIntent);
			// The widget id as request code gives each widget its own PendingIntent.
			// FLAG_UPDATE_CURRENT then replaces the extras of an earlier one with the same code
			// rather than keeping stale ones.
			remoteViews.setOnClickPendingIntent(viewId, PendingIntent.getService(context, widgetSettings.getWidgetId(), clockIntent,
					PendingIntent.FLAG_UPDATE_CURRENT));
		}
	}

	public void showDateAndWeekday(RemoteViews remoteViews) {
		// Formatters are built per call because SimpleDateFormat is not thread safe. The default
		// locale sets the weekday language, for example "EEEE" gives the full weekday name.
		final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
		final SimpleDateFormat weekdayFormatter = new SimpleDateFormat("EEEE", Locale.getDefault());
		final Date now = new Date();
		remoteViews.setTextViewText(R.id.txt_date, dateFormatter.format(now));
		remoteViews.setTextViewText(R.id.txt_weekday, weekdayFormatter.format(now));
	}

	public void showShortDate(RemoteViews remoteViews) {
		final SimpleDateFormat dateFormatter = new SimpleDateFormat("EE dd.MM.", Locale.getDefault());
		remoteViews.setTextViewText(R.id.txt_date, dateFormatter.format(new Date()));
	}

	public void showClockTime(RemoteViews remoteViews) {
		// "HH" is the 24-hour clock in every locale, e.g. 7 pm shows as "19:00".
		final SimpleDateFormat dateFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
		remoteViews.setTextViewText(R.id.txt_clock, dateFormatter.format(new Date()));
	}

	public void showUnknownLocation(RemoteViews viewHolder) {
		viewHolder.setTextViewText(R.id.txt_current_location, "?");
	}

	public void showNoTemperature(RemoteViews viewHolder) {
		viewHolder.setTextViewText(R.id.txt_temperature, "-");
	}

	/**
	 * Display a message to the user explaining the problem.
	 *
	 * @param message     Message displayed to the user
	 */
	public void showError(RemoteViews remoteViews, String message) {
		remoteViews.setTextViewText(R.id.txt_error, message);
	}

	/**
	 * Only toggles the icon. showContent does not restore it after showLoading, so this must run
	 * again afterwards.
	 */
	public void setCurrentLocationIcon(RemoteViews viewHolder, WidgetSettings widgetSettings) {
		if (widgetSettings.getUseCurrentLocation()) {
			viewHolder.setViewVisibility(R.id.img_current_location, View.VISIBLE);
		} else {
			viewHolder.setViewVisibility(R.id.img_current_location, View.GONE);
		}
	}

	/**
	 * Set the given color as color filter (multiply) with transparency ignored.
	 * Can be used to set color on a white bitmap resource.
	 *
	 * @param views   RemoteViews
	 * @param viewIds Image views to set color filter for
	 * @param color   Color to apply
	 */
	public void setColorFilters(RemoteViews views, int[] viewIds, int color) {
		// The alpha is forced to 255, e.g. 0x80FF0000 becomes 0xFFFF0000, so a half-transparent
		// setting still gives a fully opaque tint.
		int colorFilter = Color.argb(255, Color.red(color), Color.green(color), Color.blue(color));
		for (int viewId : viewIds) {
			views.setInt(viewId, "setColorFilter", colorFilter);
		}
	}

	/**
	 * Show the widget content switching from whatever state.
	 */
	public void showContent(RemoteViews remoteViews) {
		// Loading marks the location icon GONE; this method does not bring it back.
		remoteViews.setViewVisibility(R.id.loading_spinner_progress, View.GONE);
		remoteViews.setViewVisibility(R.id.txt_current_location, View.VISIBLE);
	}

	/**
	 * Show the loading spinner
	 */
	public void showLoading(RemoteViews remoteViews) {
		remoteViews.setViewVisibility(R.id.loading_spinner_progress, View.VISIBLE);
		// INVISIBLE rather than GONE keeps the text's space, so the layout does not shift while
		// loading.
		remoteViews.setViewVisibility(R.id.txt_current_location, View.INVISIBLE);
		remoteViews.setViewVisibility(R.id.img_current_location, View.GONE);
	}

	public void showSunData(RemoteViews weatherViews, String sunriseText, String sunsetText) {
		weatherViews.setTextViewText(R.id.txt_sunrise, sunriseText);
		weatherViews.setTextViewText(R.id.txt_sunset, sunsetText);
		weatherViews.setViewVisibility(R.id.container_sun_data, View.VISIBLE);
	}

	public void showTemperature(RemoteViews widgetViews, Float temperature, Context context) {
		// A null temperature is shown as 0, not as "-"; use showNoTemperature for a missing value.
		float temperature1 = temperature != null ? temperature.floatValue() : 0;
		final WeatherDataUtils weatherDataUtils = new WeatherDataUtils(context);
		widgetViews.setTextViewText(R.id.txt_temperature, weatherDataUtils.formatValue(temperature1, 2));
		widgetViews.setTextViewText(R.id.txt_unit, weatherDataUtils.getTemperatureUnit());
	}

	/**
	 * Sets a text color to the given views
	 */
	public void setTextColors(RemoteViews widgetViews, int[] viewIds, int color) {
		for (int viewId : viewIds) {
			widgetViews.setTextColor(viewId, color);
		}
	}

	/**
	 * Hide the livecam preview
	 */
	public void hideLivecamPreview(RemoteViews remoteViews) {
		remoteViews.setViewVisibility(R.id.img_livecam_preview, View.GONE);
	}

	/**
	 * Only hide the thumbnail loading progress and message but keep the thumbnail visible.
	 */
	public void hideThumbnailLoading(RemoteViews remoteViews) {
		remoteViews.setViewVisibility(R.id.loading_spinner_thumbnail, View.INVISIBLE);
		remoteViews.setViewVisibility(R.id.txt_loading_thumbnail, View.INVISIBLE);
	}

	public void showLivecamPreview(RemoteViews remoteViews) {
		// The loading spinner and message must be hidden first, or they stay on top of the
		// preview.
		hideThumbnailLoading(remoteViews);
		remoteViews.setViewVisibility(R.id.img_livecam_preview, View.VISIBLE);
	}

	/**
	 * Set the settings button icon resource to the matching resource depending on the available result data
	 *
	 * @param widgetSettings The widget settings containing the caching flag {@link WidgetSettings#getLastUpdateSuccessful()}
	 * @param resourceId     The settings icon to show on this widget
	 */
	public void setSettingsIcon(RemoteViews widgetViews, WidgetSettings widgetSettings, int resourceId) {
		// Picks the icon variant by the same rule as isDataOutdated.
		if (isDataOutdated(widgetSettings)) {
			widgetViews.setImageViewResource(resourceId, R.drawable.ic_classic_widget_settings_old_data);
		} else {
			widgetViews.setImageViewResource(resourceId, R.drawable.ic_classic_widget_settings);
		}
	}

	/**
	 * @param visibility Can be {@link View#VISIBLE}, {@link View#GONE} or {@link View#INVISIBLE}
	 */
	public void setViewVisibility(RemoteViews remoteViews, int viewId, int visibility) {
		remoteViews.setViewVisibility(viewId, visibility);
	}

	/**
	 * Show or hide the warning icon depending on the given threshold and the result value.
	 *
	 * @param value       Value to compare with the threshold
	 * @param threshold   The threshold to notify based on the reference value
	 */
	public void showWarningIfAbove(RemoteViews widgetViews, Integer value, int threshold) {
		// Strictly greater: a value equal to the threshold hides the icon, and so does null.
		if (value != null && value > threshold) {
			widgetViews.setViewVisibility(R.id.img_warning, View.VISIBLE);
		} else {
			widgetViews.setViewVisibility(R.id.img_warning, View.GONE);
		}
	}

	public void showDescription(RemoteViews widgetViews, String description) {
		// Empty uses INVISIBLE, which keeps the line's space, unlike hideDescription's GONE. The
		// old text is not cleared.
		if (TextUtils.isEmpty(description)) {
			widgetViews.setViewVisibility(R.id.txt_description, View.INVISIBLE);
		} else {
			widgetViews.setTextViewText(R.id.txt_description, description);
			widgetViews.setViewVisibility(R.id.txt_description, View.VISIBLE);
		}
	}

	public void setWeatherIcon(RemoteViews widgetViews, WidgetSettings widgetSettings) {
		// IconMapper gets seconds, not milliseconds, e.g. 12_345_678 ms becomes 12_345 s. A null
		// weather date falls back to now.
		long now = System.currentTimeMillis() / 1000;
		long forecastDate = widgetSettings.getWeatherDate() != null ? widgetSettings.getWeatherDate() : now;
		int iconResourceId = iconMapper.getLargeIcon(
				widgetSettings.getWeatherCode(),
				forecastDate,
				widgetSettings.getWeatherSunrise(),
				widgetSettings.getWeatherSunset());
		widgetViews.setImageViewResource(R.id.img_weather, iconResourceId);
	}

	/**
	 * Sets a gradient background image with the colors for top and bottom set by the widget settings.
	 */
	public void setBackgroundImage(RemoteViews widgetViews, WidgetSettings widgetSettings, int size) {
		final GradientDrawable gradientBg;
		// Without a gradient, only the top color is used and the bottom color is ignored.
		if (widgetSettings.getIsGradient()) {
			int[] sideColors = new int[]{widgetSettings.getBackgroundColorTop(), widgetSettings.getBackgroundColorBottom()};
			gradientBg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, sideColors);
		} else {
			gradientBg = new GradientDrawable();
			gradientBg.setColor(widgetSettings.getBackgroundColorTop());
		}
		// One pixel wide is enough because the colors change only from top to bottom. For example,
		// size 200 gives 200 ARGB_8888 pixels, which is 800 bytes, instead of a full-size bitmap.
		Bitmap bitmap = drawToBitmap(gradientBg, 1, size);
		widgetViews.setImageViewBitmap(R.id.background, bitmap);
	}

	/**
	 * Set a click action on the given view which starts an activity.
	 *
	 * @param applicationContext Android application context
	 * @param localizationId     Location id passed to the started activity
	 */
	public void setActivityClickAction(Context applicationContext, RemoteViews remoteViews, int requestCode, int viewId,
			String localizationId) {
		Intent startActivityIntent = ActivityIntents.createActivityIntent(applicationContext, localizationId);
		remoteViews.setOnClickPendingIntent(viewId, PendingIntent.getActivity(applicationContext, requestCode,
				startActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT));
	}

	public void setClickActionById(Context applicationContext, RemoteViews remoteViews, int viewId, int requestCode) {
		// The same requestCode selects the intent and serves as the PendingIntent request code, so
		// each id maps to its own PendingIntent.
		Intent startActivityIntent = ActivityIntents.createIntentById(applicationContext, requestCode);
		remoteViews.setOnClickPendingIntent(viewId, PendingIntent.getActivity(applicationContext, requestCode,
				startActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT));
	}

	public void setDefaultClickAction(Context applicationContext, RemoteViews remoteViews, int viewId, int requestCode) {
		Intent defaultClickIntent = ActivityIntents.createDefaultIntent(applicationContext, requestCode);
		remoteViews.setOnClickPendingIntent(viewId, PendingIntent.getActivity(applicationContext, requestCode,
				defaultClickIntent, PendingIntent.FLAG_UPDATE_CURRENT));
	}

	public void setFavoriteCityClickAction(Context applicationContext, RemoteViews remoteViews, int widgetId, int viewId,
			WidgetSettings settings, String localizationId) {
		// With no favorite city, no click intent is set on this view.
		if (!TextUtils.isEmpty(settings.getFavoriteCityCode())) {
			Intent clickIntent = ActivityIntents.createFavoriteCityIntent(applicationContext, settings, localizationId);
			remoteViews.setOnClickPendingIntent(viewId, PendingIntent.getActivity(applicationContext, widgetId,
					clickIntent, PendingIntent.FLAG_UPDATE_CURRENT));
		}
	}

	/**
	 * Sets an onclick intent for the given view which starts an activity.
	 */
	public void setSecondaryClickAction(Context applicationContext, RemoteViews remoteViews, int widgetId, int viewId,
			String localizationId) {
		Intent livecamToggleIntent = ActivityIntents.createSecondaryIntent(applicationContext, localizationId);
		// Keyed by widgetId, so a second action on another view of the same widget with an equal
		// intent shares this PendingIntent.
		remoteViews.setOnClickPendingIntent(viewId, PendingIntent.getActivity(applicationContext, widgetId,
				livecamToggleIntent, PendingIntent.FLAG_UPDATE_CURRENT));
	}

	public void showWind(RemoteViews widgetViews, Context context, Float windSpeed, String windDirection) {
		final WeatherDataUtils weatherDataUtils = new WeatherDataUtils(context);
		String windSpeedText = weatherDataUtils.formatWindSpeed(windSpeed);
		String windDirectionText = weatherDataUtils.formatWindDirection(windDirection);
		// Without a direction, the whole text is cleared, even if a speed is present. The view is
		// still made visible.
		if (!TextUtils.isEmpty(windDirectionText)) {
			widgetViews.setTextViewText(R.id.txt_wind, windDirectionText + ", " + windSpeedText);
		} else {
			widgetViews.setTextViewText(R.id.txt_wind, "");
		}
		widgetViews.setViewVisibility(R.id.txt_wind, View.VISIBLE);
	}

	protected Bitmap drawToBitmap(Drawable drawable, int width, int height) {
		// A fresh mutable bitmap is needed as the Canvas target. Bounds must be set before draw,
		// or the drawable draws with empty bounds.
		Bitmap mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(mutableBitmap);
		drawable.setBounds(0, 0, width, height);
		drawable.draw(canvas);
		return mutableBitmap;
	}

	/**
	 * Returns the names and package names of all installed alarm apps that
	 * we want to support for opening by the clock widget.
	 *
	 * @return List of pairs of app name and package name
	 */
	public static List<Pair<String, String>> getInstalledAlarmApps(Context context) {
		// Order matters: getFirstInstalledAlarmApp returns the first entry that survives the
		// filter below.
		List<Pair<String, String>> installedAlarmApps = new LinkedList<>();

		// Default alarm?
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_android), "com.android.alarmclock"));
		// "com.android.deskclock" is listed under two labels. Both entries are kept or removed
		// together.
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_android), "com.android.deskclock"));
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_htc), "com.htc.android.worldclock"));
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_default), "com.android.deskclock"));

		// Nexus alarm?
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_nexus), "com.google.android.deskclock"));

		// LG alarm?
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_lg), "com.lge.alarm"));
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_lg), "com.lge.clock"));
		// Moto Alarm?
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_moto), "com.motorola.blur.alarmclock"));
		// Samsung Alarm?
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_sg), "com.sec.android.app.clockpackage"));
		installedAlarmApps.add(
				new Pair<>(context.getString(R.string.clock_samsung), "com.samsung.sec.android.clockpackage.alarm"));
		// Sony Ericsson Alarm?
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_sony), "com.sonyericsson.alarm"));
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_sony), "com.sonyericsson.organizer"));
		// ZTE Alarm?
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_zte), "zte.com.cn.alarmclock"));

		// ACalendar (info calendar)?
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_acalendar), "org.withouthat.acalendar"));
		// AlarmDroid?
		installedAlarmApps.add(
				new Pair<>(context.getString(R.string.clock_alarmdroidpro), "com.splunchy.android.alarmclock.donation"));
		installedAlarmApps.add(
				new Pair<>(context.getString(R.string.clock_alarmdroid), "com.splunchy.android.alarmclock"));
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_zdclock), "com.zdworks.android.zdclock"));
		// Alarm Clock Plus
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_alarmClockPlusDock), "com.vp.alarmClockPlusDock"));
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_alarmClockPlusV2), "com.vp.alarmClockPlusV2"));
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_tokiko), "jp.favorite.alarmclock.tokikofree"));
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_tokikopro), "jp.favorite.alarmclock.tokiko"));
		// Xipa
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_xipa_aclock), "de.xipa.aclock"));
		// Caynax alarm
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_caynax), "com.caynax.alarmclock"));
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_caynaxpro), "com.caynax.alarmclock.pro"));
		// Circle Alarm
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_circlealarm), "com.tjeannin.alarm"));
		// GAlarm
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_galarm), "de.GAlarm_Android_Demo"));
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_galarmpro), "de.GAlarm_Android"));
		// JBAlarm
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_jbalarmclock), "com.androidplus.deskclock.free"));
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_jbalarmclockpro), "com.androidplus.deskclock"));
		// Puzzle Alarm
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_puzzle), "com.wroclawstudio.puzzlealarmclock"));
		// Radioalarm
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_radioalarm), "com.asicotrade.radioalarm"));
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_radioalarmpro), "com.asicotrade.radioalarmpro"));
		// Gentle Alarm
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_gentlepro), "com.mobitobi.android.gentlealarm"));
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_gentle), "com.mobitobi.android.gentlealarmtrial"));
		// Sleep As Android
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_sleepasandroid), "com.urbandroid.sleep"));
		// Sleep Cycle
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_sleepcycle), "com.northcube.sleepcycle"));
		// Sleep If U Can
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_sleepIfUCan), "droom.sleepIfUCan"));
		// Sleep Time
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_sleeptime), "com.azumio.android.sleeptime"));
		// SmartAlarm
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_smartalarm), "jp.tanyu.SmartAlarmFree"));
		// Timely
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_timely), "ch.bitspin.timely"));
		// WakeVoice
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_wakevoicepro), "com.adnfxmobile.wakevoice"));
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_wakevoice), "com.adnfxmobile.wakevoice.lite"));
		// Wave Alarm
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_wave), "com.augmentedminds.waveAlarm"));
		// iHandySoft
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_ihandysoft), "com.ihandysoft.alarmclock"));
		// doubleTwist
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_doubletwist), "com.doubleTwist.alarmClock"));
		// Xtreme Alarm Clock
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_xtreme), "com.alarmclock.xtreme.free"));
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_xtremepro), "com.alarmclock.xtreme"));
		// Asus Digital Clock
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_asusdigital), "com.asus.deskclock"));
		// Sleepbot
		installedAlarmApps.add(new Pair<>(context.getString(R.string.clock_sleepbot), "com.lslk.sleepbot"));

		// remove all apps that can't be launched
		PackageManager packageManager = context.getPackageManager();
		// LinkedList plus Iterator.remove lets entries be dropped during the walk without index
		// shifts.
		Iterator it = installedAlarmApps.iterator();
		while (it.hasNext()) {
			Object object = it.next();
			// With no PackageManager, nothing is filtered and the full list is returned.
			if (packageManager != null) {
				try {
					if (packageManager.getLaunchIntentForPackage(((Pair<String, String>) object).second) == null) {
						it.remove();
					}
				} catch (Exception e) {
					// If the lookup throws, the entry stays in the list.
					DebugLog.d("WidgetSettingsActivity:getInstalledAlarmApps", "Error while getting LaunchIntent");
				}
			}
		}
		return installedAlarmApps;
	}

	/**
	 * Returns the names and package names of the first
	 * installed alarm app or <code>null</code> if no supported alarm app is installed.
	 *
	 * @return the name & package name of the first alarm app installed on this device
	 */
	public static Pair<String, String> getFirstInstalledAlarmApp(Context context) {
		List<Pair<String, String>> installedAlarmApps = getInstalledAlarmApps(context);
		// Returns null when no listed app can be launched; callers must check for it.
		if (installedAlarmApps.size() > 0) {
			return installedAlarmApps.get(0);
		} else {
			return null;
		}
	}
}
