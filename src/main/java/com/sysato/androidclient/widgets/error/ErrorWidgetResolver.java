/*
 * Turns any identifier into an ErrorWidgetInstance tagged UnsupportedType. One WidgetPreferences,
 * built from the context, is shared across all the instances it creates. Delete, manual-update and
 * provider-update events for such identifiers are only reported to the exception tracker.
 */
package com.sysato.androidclient.widgets.error;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.widgets.base.WidgetInstance;
import com.sysato.androidclient.widgets.base.WidgetResolver;
import com.sysato.androidclient.widgets.preferences.WidgetPreferences;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public class ErrorWidgetResolver implements WidgetResolver<WidgetInstance> {
    private final Context context;
    private final WidgetPreferences preferences;

    public ErrorWidgetResolver(Context context) {
        this.context = context;
        // The preferences are built once per resolver, so every error instance it creates shares
        // the same preferences object.
        preferences = new WidgetPreferences(context);
    }

    /**
     * resolveInstance and createInstance behave identically: each call builds a new instance, and
     * that instance files its own tracking report. Repeated calls therefore produce repeated
     * reports.
     */
    @Override
    @NonNull
    public WidgetInstance resolveInstance(WidgetIdentifier identifier) {
        return new ErrorWidgetInstance(identifier, ErrorCause.UnsupportedType, context, preferences);
    }

    @Override
    public void onDelete(WidgetIdentifier identifier) {
        WeatherExceptionHandler.trackException("onDelete() in error instance " + identifier);
    }

    @Override
    public void onManualUpdate(WidgetIdentifier identifier) {
        WeatherExceptionHandler.trackException("onManualUpdate() in error instance " + identifier);
    }

    @Override
    public void onProviderUpdate(WidgetIdentifier identifier) {
        WeatherExceptionHandler.trackException("onProviderUpdate() in error instance " + identifier);
    }

    @NonNull
    @Override
    public WidgetInstance createInstance(WidgetIdentifier identifier) {
        return new ErrorWidgetInstance(identifier, ErrorCause.UnsupportedType, context, preferences);
    }
}
