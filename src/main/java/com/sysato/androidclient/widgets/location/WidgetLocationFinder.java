/*
 * Starts a widget's location search and bounds it in time. startSearch registers the widget's
 * location-found PendingIntent with the LocationProvider, then schedules a stop-search broadcast
 * two minutes later. WidgetLocationChangedReceiver handles that broadcast by cancelling the
 * request and refreshing the widget.
 */
package com.sysato.androidclient.widgets.location;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.location.LocationException;
import com.sysato.androidclient.location.LocationProvider;

import javax.inject.Inject;

public class WidgetLocationFinder {
	@Inject protected LocationProvider locationProvider;
	@Inject protected Context context;
	@Inject protected AlarmManager alarmManager;

	public WidgetLocationFinder() {
		Injector.inject(this);
	}
	
	public void startSearch(final int widgetType, final int widgetId) {
		final PendingIntent pendingIntent = WidgetLocationChangedReceiver.getLocationFoundIntent(context, widgetId, widgetType);

		try {
			// Any earlier request for the same PendingIntent is dropped before the new one is
			// made. 2 * 60 * 1000 is 120000 ms.
			locationProvider.removeLocationUpdates(pendingIntent);
			locationProvider.requestLocationUpdates(pendingIntent, 2 * 60 * 1000, 1);
		} catch (LocationException e) {
			DebugLog.log(this, "An error occurred while trying to request location updates.", e);
		}

		// Runs even when the request failed, so the widget still gets its update broadcast.
		scheduleTimeout(widgetId, widgetType);
	}

	/**
	 * Schedules the broadcast which stops the location search after two minutes.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void scheduleTimeout(final int widgetId, final int widgetType) {
		PendingIntent stopSearchIntent = WidgetLocationChangedReceiver.getStopSearchIntent(context, widgetId, widgetType);

		long alarmAt = System.currentTimeMillis() + 2 * 60 * 1000;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// From KitKat on, set() may be deferred, so setExact keeps the two-minute timeout. RTC
			// does not wake a sleeping device.
			alarmManager.setExact(AlarmManager.RTC, alarmAt, stopSearchIntent);
		} else {
			alarmManager.set(AlarmManager.RTC, alarmAt, stopSearchIntent);
		}
	}
}
