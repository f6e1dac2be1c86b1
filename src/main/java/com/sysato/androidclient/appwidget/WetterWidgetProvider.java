/*
 * Runs the weather home-screen widgets. System widget broadcasts arrive in onReceive, which
 * schedules a 15-minute repeating alarm for each configured widget and then passes the broadcast
 * on to onUpdate. onUpdate reads each widget's stored city code and either shows the unconfigured
 * layout or starts LocalUpdaterService for that widget and city. Each alarm carries a URI with
 * this class's own scheme and the widget id, so every widget gets its own PendingIntent and alarm
 * broadcasts can be told apart from system updates. Static helpers reschedule or cancel alarms, or
 * reset stored per-widget state, for all widgets or for those showing one city.
 */
package com.sysato.androidclient.appwidget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.sysato.androidclient.R;
import com.sysato.androidclient.WetterApplicationContext;
import com.sysato.blackberryclient.util.StringUtil;

public class WetterWidgetProvider extends AppWidgetProvider {
	private static final String TAG = "WetterWidgetProvider";

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);

		// Clears the stored error wait interval and sets the expiry to 0 for every widget the
		// manager still lists for this provider.
		resetLastErrorWaitInterval(context);
		resetExpires(context);
	}

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);

		resetLastErrorWaitInterval(context);
		resetExpires(context);
	}

	public static void resetLastErrorWaitInterval(Context context) {
		int appWidgetIds[] = getAppWidgetIds(context);
		for (int appWidgetId : appWidgetIds) {
			WetterWidgetConfigure.resetLastErrorWaitInterval(context,
					appWidgetId);
		}
	}

	public static void resetExpires(Context context) {
		int appWidgetIds[] = getAppWidgetIds(context);
		for (int appWidgetId : appWidgetIds) {
			WetterWidgetConfigure.setExpires(context, appWidgetId, 0);
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		Log.d(TAG, "onUpdate");

		// A widget with no stored city code is still passed on; updateAppWidget shows the
		// unconfigured layout for it.
		for (int appWidgetId : appWidgetIds) {
			String cityCode = WetterWidgetConfigure.getCityCodePref(context,
					appWidgetId);

			updateAppWidget(context, appWidgetManager, appWidgetId, cityCode);
		}
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		Log.d(TAG, "onDeleted()");

		for (int appWidgetId : appWidgetIds) {
			// Stops this widget's repeating alarm first, then deletes its stored settings.
			cancelAlarm(context, appWidgetId);
			WetterWidgetConfigure.removeWidgetConfiguration(context,
					appWidgetId);
		}
		super.onDeleted(context, appWidgetIds);
	}

	public static void setAlarm(Context context, int appWidgetId, long offset,
			long interval) {
		Intent widgetUpdate = new Intent();

		widgetUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		// Only this widget's id goes into the extras, so when the alarm fires, onUpdate refreshes
		// just this widget.
		widgetUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
				new int[] { appWidgetId });
		widgetUpdate.setData(Uri.withAppendedPath(Uri.parse(URI_SCHEME + "://"
				+ "widget/id/"), String.valueOf(appWidgetId)));
		// FLAG_UPDATE_CURRENT reuses the existing PendingIntent for the same id, so a repeat call
		// replaces that widget's alarm instead of adding a second one.
		PendingIntent newPending = PendingIntent.getBroadcast(context, 0,
				widgetUpdate, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarms = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		// RTC counts wall-clock milliseconds; an offset of 0 lies in the past, so the first
		// broadcast is sent at once and then again every interval.
		alarms.setRepeating(AlarmManager.RTC, offset, interval,
				newPending);
	}

	public static void setAlarm(Context context, String cityCode, int offset,
			long interval) {
		Log.d(TAG, "setAlarm(cityCode=" + cityCode + ")");

		int[] appWidgetIds = getAppWidgetIds(context);
		for (int appWidgetId : appWidgetIds) {
			// cityCode must not be null because equals is called on it; widgets with a different
			// or missing code are skipped.
			if (cityCode.equals(WetterWidgetConfigure.getCityCodePref(context,
					appWidgetId))) {
				Log.d(TAG, "setAlarm(cityCode=" + cityCode
						+ ") for widget with id " + appWidgetId);

				WetterWidgetConfigure.setExpires(context, appWidgetId, 0);
				setAlarm(context, appWidgetId, offset, interval);
			}
		}
	}

	public static int[] getAppWidgetIds(Context context) {
		Log.d(TAG, "getAppWidgetIds()");

		AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(context);
		ComponentName widget = new ComponentName(context,
				WetterWidgetProvider.class);

		int appWidgetIds[] = appWidgetManager.getAppWidgetIds(widget);
		return appWidgetIds;
	}

	public static void setAlarm(Context context, int offset, long interval) {
		Log.d(TAG, "setAlarm()");

		int appWidgetIds[] = getAppWidgetIds(context);
		for (int appWidgetId : appWidgetIds) {
			Log.d(TAG, "setAlarm() for widget with id " + appWidgetId);

			setAlarm(context, appWidgetId, offset, interval);
		}
	}

	public static void cancelAlarm(Context context, int appWidgetId) {
		Log.d(TAG, "cancelAlarm() for widget with id " + appWidgetId);

		Intent widgetUpdate = new Intent();
		widgetUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		// The extras differ from those set in setAlarm (a single id rather than an id array), but
		// PendingIntent matching ignores extras, so the same action and data URI find the alarm
		// set for this id.
		widgetUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		widgetUpdate.setData(Uri.withAppendedPath(Uri.parse(URI_SCHEME + "://"
				+ "widget/id/"), String.valueOf(appWidgetId)));
		PendingIntent newPending = PendingIntent.getBroadcast(context, 0,
				widgetUpdate, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarms = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		alarms.cancel(newPending);
	}

	public static void cancelAlarm(Context context) {
		Log.d(TAG, "cancelAlarm() for all widgets");
		int appWidgetIds[] = getAppWidgetIds(context);
		for (int appWidgetId : appWidgetIds) {
			cancelAlarm(context, appWidgetId);
		}
	}

	public static final String URI_SCHEME = "wettercom_widget";

	static void updateAppWidget(Context context,
			AppWidgetManager appWidgetManager, int appWidgetId, String cityCode) {
		Log.d(TAG, "updateAppWidget appWidgetId=" + appWidgetId + " titlePrefix="
				+ cityCode);

		Intent updateServiceIntent;

		// An empty city code means the widget is not configured, so it gets the static
		// unconfigured layout and no service is started.
		if (StringUtil.isEmptyValue(cityCode)) {
			RemoteViews views = new RemoteViews(context.getPackageName(),
					R.layout.widget_unconfigured);

			appWidgetManager.updateAppWidget(appWidgetId, views);
		} else {

			updateServiceIntent = new Intent(
					WetterApplicationContext.getInstance(),
					LocalUpdaterService.class);
			updateServiceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
					appWidgetId);
			updateServiceIntent.putExtra("cityCode",
					cityCode);
			// The data carries the widget id and the city code, which keeps service intents for
			// different widgets or cities distinct.
			updateServiceIntent.setData(Uri.withAppendedPath(Uri
					.parse(URI_SCHEME + "://"), String.valueOf(appWidgetId)
					+ "/" + cityCode));
			WetterApplicationContext.getInstance().startService(
					updateServiceIntent);

		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Log.d(TAG, "OnReceive:Action: " + action);

		Bundle extras = intent.getExtras();
		// The delete broadcast is unpacked here for a single id; an invalid id is ignored.
		if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)) {
			final int appWidgetId = extras.getInt(
					AppWidgetManager.EXTRA_APPWIDGET_ID,
					AppWidgetManager.INVALID_APPWIDGET_ID);
			if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
				this.onDeleted(context, new int[] { appWidgetId });
			}
		} else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
			// Broadcasts from this class's alarms carry URI_SCHEME and skip rescheduling, since
			// rescheduling would restart each alarm's timer on every firing; any other update
			// broadcast schedules the alarms.
			if (!URI_SCHEME.equals(intent.getScheme())) {
				int[] appWidgetIds = null;
				if (extras != null) {
					appWidgetIds = extras
							.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
				}
				// With no id array in the extras, every widget of this provider is used.
				if (appWidgetIds == null) {
					appWidgetIds = getAppWidgetIds(context);
				}

				if (appWidgetIds != null) {
					for (int appWidgetId : appWidgetIds) {

						String cityCode = WetterWidgetConfigure
								.getCityCodePref(context, appWidgetId);

						// Only widgets with a city code get an alarm.
						if (!StringUtil.isEmptyValue(cityCode)) {
							Log.i(
									TAG,
									"Starting recurring alarm for id "
											+ appWidgetId);
							// Start 0 fires immediately.
							long timebetweenupdates = 15 * DateUtils.MINUTE_IN_MILLIS;
							long start = 0;

							setAlarm(context, appWidgetId, start,
									timebetweenupdates);
						}
					}
				}
			}
			// Both kinds of update then go to the base class, which calls onUpdate with the ids
			// from the extras.
			super.onReceive(context, intent);
		} else {
			super.onReceive(context, intent);
		}
	}

	public static void setAlarm(String cityCode) {
		Log.d(TAG, "setAlarm(cityCode='" + cityCode + "')");
		// 15 minutes equals 900000 ms, and the first broadcast fires immediately for widgets on
		// this city.
		long timebetweenupdates = 15 * DateUtils.MINUTE_IN_MILLIS;
		setAlarm(WetterApplicationContext.getInstance()
				.getApplicationContext(), cityCode, 0, timebetweenupdates);
	}

	public static void setAlarm() {
		Log.d(TAG, "setAlarm()");
		long timebetweenupdates = 15 * DateUtils.MINUTE_IN_MILLIS;
		// Schedules an alarm for every listed widget, whether or not it has a city code.
		setAlarm(WetterApplicationContext.getInstance()
				.getApplicationContext(), 0, timebetweenupdates);
	}

}
