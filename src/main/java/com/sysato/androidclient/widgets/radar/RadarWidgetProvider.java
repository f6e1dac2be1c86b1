/*
 * Radar widget provider that reacts to option changes by refreshing the widget when the change
 * carries a new size, and by reporting the bundle otherwise; its widget type is RADAR.
 */
package com.sysato.androidclient.widgets.radar;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.AppInjector;
import com.sysato.androidclient.hockey.ErrorReporter;
import com.sysato.androidclient.persistence.WidgetType;
import com.sysato.androidclient.utils.BundleFormatter;
import com.sysato.androidclient.widgets.WeatherWidgetProvider;
import com.sysato.logging.Logger;

import javax.inject.Inject;

/**
 * Widget provider for the radar widget; refreshes the widget when it is resized.
 */
public class RadarWidgetProvider extends WeatherWidgetProvider {

    @Inject
    RadarWidgetRefresher refresher;


    @Override
    public void onAppWidgetOptionsChanged(
      Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {

        // getInt returns 0 for a missing key, so an option change without width values fails the
        // check below and is reported instead of refreshing.
        int minWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        int maxWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);

        if (minWidth > 0 && maxWidth > 0) {
            Logger.debug("onAppWidgetOptionsChanged(), new min/max width: %d / %d", minWidth, maxWidth);
            // The identifier is built from the RADAR type and the id given by the system, so a
            // resize of widget 17 to widths 110 / 250 refreshes that widget only.
            refresher.refreshWidget(getWidgetType().createWidgetIdentifier(appWidgetId));
        } else {
            ErrorReporter.reportMessage(
              "onAppWidgetOptionsChanged() - but no resize: " + BundleFormatter.format(newOptions));
        }
    }


    @Override
    protected void injectDependencies(@NonNull final Context context) {
        AppInjector.from(context).inject(this);
    }


    @Override
    protected WidgetType getWidgetType() {
        return WidgetType.RADAR;
    }
}
