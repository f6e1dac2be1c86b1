/*
 * Base receiver for app-widget broadcasts. It turns each platform widget id into a widget
 * identifier of the subclass's type and passes provider updates and deletions to the injected
 * inventory. Injection runs before the superclass dispatches the broadcast, so the field is set by
 * the time onUpdate or onDeleted uses it. Null id arrays are reported and ignored.
 */
package com.sysato.androidclient.widgets.base;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.sysato.androidclient.widgets.WidgetInventory;
import com.sysato.data.database.appdatabase.common.WidgetType;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.util.LogUtils;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Base class for all weather widget receivers
 */
public abstract class WeatherWidgetProvider extends AppWidgetProvider {

    @Inject
    WidgetInventory widgetFactory;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // AppWidgetProvider.onReceive dispatches to onUpdate and onDeleted, which read
        // widgetFactory, so injection has to come first.
        executeInjection(context);
        super.onReceive(context, intent);
    }

    @Override public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {

        // A null array is reported as a tracked exception and the method returns without calling
        // the inventory.
        if (appWidgetIds == null) {
            WeatherExceptionHandler.trackException(new IllegalArgumentException("appWidgetIds should not be null"));
            return;
        }

        // Injection runs again here, so the field is set even when onUpdate is reached without
        // going through onReceive.
        executeInjection(context);
        for (final int id : appWidgetIds) {
            // Each id gets its own call, typed by the concrete subclass; ids {3, 7} give two
            // onProviderUpdate calls.
            widgetFactory.onProviderUpdate(getWeatherWidgetType().createWidgetIdentifier(id));
        }
    }

    @Override public void onDeleted(Context context, int[] appWidgetIds) {

        if (appWidgetIds == null) {
            WeatherExceptionHandler.trackException(new IllegalArgumentException("appWidgetIds should not be null"));
            return;
        }
        executeInjection(context);
        Timber.d("onDeleted() | appWidgetIds = %s", LogUtils.toString(appWidgetIds));
        for (final int id : appWidgetIds) {
            // Deletion is forwarded per id in the same way as updates.
            widgetFactory.onDelete(getWeatherWidgetType().createWidgetIdentifier(id));
        }
    }

    protected abstract WidgetType getWeatherWidgetType();

    protected abstract void executeInjection(Context context);
}
