/*
 * Placeholder widget instance for an identifier that could not be resolved. Constructing it
 * reports the failure with the identifier's type, widget id and cause to the exception tracker,
 * then keeps only the identifier and context. Its update, delete, favorite and provider callbacks
 * do nothing, and it uses a dummy update store. It exposes no location-aware, resizeable or
 * switchable view.
 */
package com.sysato.androidclient.widgets.error;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.widgets.base.WidgetInstance;
import com.sysato.androidclient.widgets.base.WidgetInstanceBaseImpl;
import com.sysato.androidclient.widgets.locationaware.LocationAwareWidgetInstance;
import com.sysato.androidclient.widgets.preferences.WidgetPreferences;
import com.sysato.androidclient.widgets.resizeable.ResizeableWidgetInstance;
import com.sysato.androidclient.widgets.switchable.SwitchableWidgetInstance;
import com.sysato.androidclient.widgets.update.history.WidgetUpdateStorage;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public class ErrorWidgetInstance extends WidgetInstanceBaseImpl implements WidgetInstance {
    private final WidgetIdentifier identifier;
    private final Context context;

    public ErrorWidgetInstance(WidgetIdentifier identifier, ErrorCause errorCause, Context context, WidgetPreferences widgetPreferences) {
        super(widgetPreferences);
        // The report is sent before the fields are assigned, so every construction sends exactly
        // one report, including each resolve from ErrorWidgetResolver. A null identifier throws
        // here, at getType().
        WeatherExceptionHandler.trackException("ErrorWidgetInstance | could not resolve " + identifier.getType() + " | " + identifier.getWidgetId() + " | errorCause: " + errorCause);
        this.identifier = identifier;
        this.context = context;
    }

    @Override
    protected Context getContext() {
        return context;
    }

    @NonNull
    @Override
    public WidgetIdentifier getIdentifier() {
        return identifier;
    }

    @Override
    public void onProviderUpdate() {
        // nothing to do here
    }

    @Override
    public void onFavoriteChanged() {
        // empty
    }

    @Override
    public void onManualUpdate() {
        // nothing to do here
    }

    @Override
    public void delete() {
        // nothing to do here
    }

    /**
     * Each call asks WidgetUpdateStorage.Dummy for a store instead of holding one in a field.
     */
    @Override
    protected WidgetUpdateStorage getUpdateStorage() {
        return WidgetUpdateStorage.Dummy.create();
    }

    @Override
    public void update(WidgetUpdateSource source) {
        // nothing to do here
    }

    /**
     * Null means this placeholder offers none of the optional capabilities. The resizeable and
     * switchable getters below return null the same way.
     */
    @Nullable
    @Override
    public LocationAwareWidgetInstance getLocationAwareInstance() {
        return null;
    }

    @Nullable
    @Override
    public ResizeableWidgetInstance getResizeableInstance() {
        return null;
    }

    /**
     * The support info is only the class name followed by a blank line. It includes no identifier
     * or cause.
     */
    @Override
    public String getSupportMailInfo() {
        return "ErrorWidgetInstance" + "\n\n";
    }

    @Nullable
    @Override
    public SwitchableWidgetInstance getSwitchableInstance() {
        return null;
    }
}
