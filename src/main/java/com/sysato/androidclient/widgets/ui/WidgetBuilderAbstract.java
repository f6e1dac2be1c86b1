package com.sysato.androidclient.widgets.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.notifications.NotificationFactory;
import com.sysato.androidclient.persistence.WidgetSettings;
import com.sysato.androidclient.widgets.WidgetNextLocationHelper;
import com.sysato.androidclient.widgets.WidgetUpdateCallback;
import com.sysato.androidclient.widgets.tracking.WidgetUpdateTrackingHelper;

import javax.inject.Inject;

/**
 * Parent class for different widget designs.
 */
public abstract class WidgetBuilderAbstract implements WidgetBuilder {

	@Inject
	WidgetUpdateTrackingHelper trackingHelper;

	@Inject
	WidgetNextLocationHelper nextLocationHelper;

	protected final Context context;
	protected int widgetId;
	protected final WeatherWidgetUIHelper widgetUiHelper;

	private final AppWidgetManager appWidgetManager;

	public WidgetBuilderAbstract(Context context) {
		// Runs first so trackingHelper is set before any subclass code uses it.
		Injector.inject(this);
		this.widgetUiHelper = new WeatherWidgetUIHelper();
		this.context = context;
		this.appWidgetManager = AppWidgetManager.getInstance(context);
	}

	/**
	 * Set the states for each different layout
	 */
	@Override
	public void updateWidget(WidgetSettings widgetSettings, WidgetUpdateCallback widgetUpdateCallback) {
		// Kept as a field, so one builder instance reflects only the widget it updated most
		// recently.
		this.widgetId = widgetSettings.getWidgetId();
		DebugLog.d(this, "Building widget with id=" + widgetId);
		// A null state is treated as 2, the no-data state. Unknown values fall through default
		// into case 2 as well.
		final int widgetState = widgetSettings.getWidgetState() != null ? widgetSettings.getWidgetState() : 2;
		trackingHelper.trackWidgetResized(getWidgetTrackingId(), widgetId);
		switch (widgetState) {
			default:
			case 2:
				showNoDataState(widgetSettings);
				break;
			case 1:
				showLocationState(widgetSettings);
				break;
			case 3:
				showSettingsState(widgetSettings);
				break;
			case 0:
				showCachedWeather(widgetSettings, widgetUpdateCallback);
				break;
			case 4:
				showErrorState(widgetSettings);
				break;
			case 5:
				// This path always passes result code 0.
				showStateNotification(context, widgetSettings, 0);
				break;
		}
	}

	/**
	 * Shortcut for showing the notification state only if the provided callback is set and allows it.
	 * @param widgetSettings The widget settings containing provided user settings and the static widget settings
	 */
	public void showNotificationIfEnabled(final WidgetUpdateCallback widgetUpdateCallback,
			final WidgetSettings widgetSettings, final String locationName, int resultCode) {
		// no provided callback, don't show notification
		if (widgetUpdateCallback == null) {
			// Without a callback, no notification is ever shown.
			return;
		}
		boolean showNotification = widgetUpdateCallback.shouldShowNotification();
		if (showNotification) {
			showFavoriteCityNotification(widgetSettings, locationName, resultCode);
		}
	}

	/**
	 * Show the given {@code views} on the homescreen directly.
	 */
	public void updateWidgetViews(int widgetId, final RemoteViews views) {
		try {
			// The update goes to the widgetId parameter, while tracking reports this.widgetId from
			// the last updateWidget call.
			appWidgetManager.updateAppWidget(widgetId, views);
			trackingHelper.trackViewUpdateSent(getWidgetTrackingId(), this.widgetId);
		} catch (RuntimeException e) {
			// Only RuntimeException is caught; the failure is logged and tracked instead of being
			// thrown.
			DebugLog.error(this, e.getMessage(), e);
			trackingHelper.trackViewUpdateAfterService(getWidgetTrackingId(), this.widgetId);
		}
	}

	/**
	 * Partially updates the widget to show the loading spinner.
	 */
	@Override
	public void partiallyUpdateWidget(Context context, int appWidgetId) {
		int widgetLayout = getLayoutId();
		RemoteViews widgetViews = new RemoteViews(context.getPackageName(), widgetLayout);
		widgetUiHelper.showLoading(widgetViews);
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		// A partial update merges only these visibility changes into the views already shown and
		// leaves the rest untouched.
		appWidgetManager.partiallyUpdateAppWidget(appWidgetId, widgetViews);
	}

	/**
	 * Shows a notification with the current weather info and favorite city
	 */
	private void showFavoriteCityNotification(WidgetSettings widgetSettings, String locationName, int resultCode) {
		// No favorite city code means no notification.
		if (!TextUtils.isEmpty(widgetSettings.getFavoriteCityCode())) {
			NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(
					Context.NOTIFICATION_SERVICE);
			Notification notification = NotificationFactory.createNotification(context, widgetSettings, locationName, resultCode);
			// we use city code as id to keep all notifications of widgets for one city in one spot
			mNotifyMgr.notify(widgetSettings.getFavoriteCityCode().hashCode(), notification);
		}
	}

	protected abstract int getWidgetTrackingId();

	protected abstract void showSettingsState(WidgetSettings widgetSettings);

	protected abstract void showLocationState(WidgetSettings widgetSettings);

	protected abstract void showErrorState(WidgetSettings widgetSettings);

	protected abstract void showStateNotification(Context context, WidgetSettings widgetSettings, int resultCode);

	protected abstract void showNoDataState(WidgetSettings widgetSettings);

	protected abstract void showCachedWeather(WidgetSettings widgetSettings, WidgetUpdateCallback widgetUpdateCallback);

	protected abstract int getLayoutId();
}
