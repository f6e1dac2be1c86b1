package com.calravik.retail.android;

import android.content.Context;
import android.content.Intent;

import com.calravik.retail.android.internal.service.ConsoleDataSource;

/**
 * Entry point of the SDK: applies the configuration that the app's config hook loaded.
 */
public final class Plot {

    private static volatile PlotConfiguration configuration;

    private Plot() {
    }

    /**
     * Keeps the configuration; startPlot marks the SDK running and schedules its work, and
     * forceUpdateLocation asks for a location update at once.
     */
    static void applyConfiguration(Context context, PlotConfiguration config,
                                   boolean forceUpdateLocation, boolean startPlot) {
        configuration = config;
        if (startPlot) {
            context.getSharedPreferences(ConsoleDataSource.PREFS, Context.MODE_PRIVATE).edit()
                    .putBoolean(ConsoleDataSource.KEY_ENABLED, true).apply();
            IntentDispatcher.dispatch("Plot", context,
                    new Intent(PlotBroadcastHandler.ACTION_INITIALIZE, null, context, PlotBroadcastHandler.class));
        }
        if (forceUpdateLocation) {
            Intent intent = new Intent(PlotBroadcastHandler.ACTION_TRIGGER, null, context, PlotBroadcastHandler.class);
            intent.putExtra(PlotBroadcastHandler.EXTRA_WORK_NAME, PlotBroadcastHandler.WORK_LOCATION_UPDATE);
            IntentDispatcher.dispatch("Plot", context, intent);
        }
    }

    static PlotConfiguration getConfiguration() {
        return configuration;
    }
}
