package com.sysato.androidclient.widgets.base;

import androidx.annotation.NonNull;

import com.sysato.data.database.appdatabase.common.WidgetIdentifier;

/**
 * Factory to resolve and create new widgets.
 *
 * @param <T> type of widget
 */
public interface WidgetResolver<T extends WidgetInstance> {

    /**
     * Both methods must return non-null. createInstance is used by WidgetResolverBase when no
     * settings exist for the id.
     */
    @NonNull
    T resolveInstance(final WidgetIdentifier widgetIdentifier);

    @NonNull
    T createInstance(final WidgetIdentifier widgetIdentifier);

    void onDelete(final WidgetIdentifier widgetIdentifier);

    void onProviderUpdate(final WidgetIdentifier widgetIdentifier);

    void onManualUpdate(WidgetIdentifier widgetIdentifier);
}
