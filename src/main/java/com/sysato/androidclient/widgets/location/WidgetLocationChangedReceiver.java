/*
 * Broadcast receiver that ends a widget's location search and asks the widget to refresh. Its
 * static helpers build the PendingIntents that WidgetLocationFinder registers with the
 * LocationProvider and the AlarmManager. Both intents carry the widget id and type as extras and
 * use the widget id as the request code, so each widget gets its own pair. On receipt it
 * unregisters the location request, cancels the alarm built from the same intent, then broadcasts
 * an update intent.
 */
package com.sysato.androidclient.widgets.location;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.location.LocationException;
import com.sysato.androidclient.location.LocationProvider;
import com.sysato.androidclient.utils.ActivityIntents;
import com.sysato.androidclient.widgets.WidgetDataLoaderOptions;

import javax.inject.Inject;

/**
 * Stops the location search of a widget and triggers a widget update.
 * The widget id is read from the extra {@link #EXTRA_WIDGET_ID} and the widget type
 * from the extra {@link #EXTRA_WIDGET_TYPE} of the received intent.
 */
public class WidgetLocationChangedReceiver extends BroadcastReceiver {
	private static final String ACTION_LOCATION_FOUND = "com.sysato.androidclient.widgets.location.LOCATION_FOUND";
	public static final String ACTION_STOP_LOCATION_SEARCH = "com.sysato.androidclient.widgets.location.STOP_LOCATION_SEARCH";

	static final String EXTRA_WIDGET_ID = "widget_id";
	private static final String EXTRA_WIDGET_TYPE = "widget_type";

	@Inject protected LocationProvider locationProvider;
	@Inject protected AlarmManager alarmManager;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null) {
			return;
		}

		// A missing id yields -1, which removeLocationUpdates skips, while the update broadcast is
		// still sent with that id. The action is not checked, so location-found and stop-search
		// broadcasts are handled alike.
		final int widgetId = intent.getIntExtra(EXTRA_WIDGET_ID, -1);
		final int widgetType = intent.getIntExtra(EXTRA_WIDGET_TYPE, 0);

		removeLocationUpdates(context, widgetId, widgetType);
		sendWidgetUpdate(context, widgetId, widgetType);
	}

	private void removeLocationUpdates(final Context context, final int widgetId, final int widgetType) {
		if (widgetId > 0) {
			try {
				// Rebuilds the same PendingIntent that startSearch registered so the provider can
				// match and drop it. A failure is only logged, so the alarm is still cancelled.
				locationProvider.removeLocationUpdates(getLocationFoundIntent(context, widgetId, widgetType));
			} catch (LocationException e) {
				DebugLog.log(this, "Trying to remove location updates from Location Provider failed.", e);
			}

			alarmManager.cancel(getLocationFoundIntent(context, widgetId, widgetType));
		}
	}

	private void sendWidgetUpdate(final Context context, final int widgetId, final int widgetType) {
		context.sendBroadcast(
				ActivityIntents.getWidgetUpdateIntent(widgetType,
						new WidgetDataLoaderOptions().setWidgetId(widgetId).setUseCache(true).setForceReload(true).setShowProgress(true)
				)
		);
	}

	/**
	 * Returns the intent which can be registered with the {@link LocationProvider} to receive the location update.
	 */
	static PendingIntent getLocationFoundIntent(final Context context, final int widgetId, final int widgetType) {
		Intent intent = new Intent(ACTION_LOCATION_FOUND);
		intent.putExtra(EXTRA_WIDGET_ID, widgetId);
		intent.putExtra(EXTRA_WIDGET_TYPE, widgetType);
		// FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent for this widget
		// instead of creating a second one.
		return PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	static PendingIntent getStopSearchIntent(final Context context, final int widgetId, final int widgetType) {
		final Intent intent = new Intent(ACTION_STOP_LOCATION_SEARCH);
		intent.putExtra(EXTRA_WIDGET_ID, widgetId);
		intent.putExtra(EXTRA_WIDGET_TYPE, widgetType);
		// Flags 0 returns an existing matching PendingIntent unchanged. The stop-search action
		// keeps it distinct from the same widget's location-found intent.
		return PendingIntent.getBroadcast(context, widgetId, intent, 0);
	}

	public WidgetLocationChangedReceiver() {
		// Fields are filled here because the platform creates receivers through this no-argument
		// constructor.
		Injector.inject(this);
	}
}
