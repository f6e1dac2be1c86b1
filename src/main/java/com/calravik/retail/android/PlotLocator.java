package com.calravik.retail.android;

import android.content.Context;

import com.calravik.retail.android.internal.service.ConsoleDataSource;

/**
 * Process-wide access to the data sources of the SDK's screens.
 */
final class PlotLocator {
    private static PlotLocator instance;

    private final ConsoleDataSource consoleDataSource;

    private PlotLocator(Context context) {
        consoleDataSource = new ConsoleDataSource(context.getApplicationContext(), true);
    }

    static synchronized PlotLocator getInstance(Context context) {
        if (instance == null) {
            instance = new PlotLocator(context);
        }
        return instance;
    }

    ConsoleDataSource getConsoleDataSource() {
        return consoleDataSource;
    }
}
