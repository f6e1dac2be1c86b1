package com.sysato.androidclient.widgets.neu;

import androidx.annotation.NonNull;

import com.sysato.data.database.appdatabase.common.WidgetIdentifier;

/**
 * Resolve- and lifecycle-methods for widgets.
 * @param <T> Type of the {@link WidgetInstance}
 */
public interface WidgetResolver<T extends WidgetInstance> {
    /**
     * Finds a {@link WidgetInstance} which was previously created
     * @see #createInstance(WidgetIdentifier)
     */
    @NonNull
    T resolveInstance(WidgetIdentifier identifier);

    /**
     * Creates a new {@link WidgetInstance} with the given identifier.
     */
    @NonNull
    T createInstance(WidgetIdentifier identifier);

    /**
     * Callback that will be invoked when the OS removes the widget
     */
    void onDelete(WidgetIdentifier identifier);

    /**
     * Callback that will be invoked when the OS wants to update the widget in the background
     */
    void onProviderUpdate(WidgetIdentifier identifier);

    /**
     * Callback that will be invoked when the widget is updated manually (e.g. because of a click on the update button)
     */
    void onManualUpdate(WidgetIdentifier identifier);
}
