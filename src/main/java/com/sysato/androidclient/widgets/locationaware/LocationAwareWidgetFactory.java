package com.sysato.androidclient.widgets.locationaware;

import android.location.Location;

import androidx.annotation.NonNull;

import com.sysato.androidclient.widgets.base.WidgetFactory;
import com.sysato.androidclient.widgets.error.SearchResultException;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.data.uimodel.SearchLocation;
import com.sysato.shared.location.LocationQuerySource;

/**
 * Callbacks for widgets whose location comes from a search or from resolving the device position.
 * Each success has a matching failure callback. Every callback carries the WidgetUpdateSource that
 * started the update. Implementations must not assume the main thread.
 */
public interface LocationAwareWidgetFactory extends WidgetFactory {

    /**
     * Called when searching for a widget location was successful.
     * Possibly called on a worker thread.
     *
     * @param location the query result
     */
    void onSearchResult(
            @NonNull final SearchLocation location,
            final WidgetUpdateSource widgetUpdateSource
    );

    /**
     * Called when the search for a widget location failed.
     * Possibly called on a worker thread.
     */
    void onSearchException(
            final SearchResultException e,
            final WidgetUpdateSource widgetUpdateSource
    );

    /**
     * Called when resolving a location was successful.
     * Possibly called on a worker thread.
     *
     * @param location    location
     * @param querySource source of the location query
     */
    void onLocation(
            @NonNull final Location location,
            final LocationQuerySource querySource,
            final WidgetUpdateSource widgetUpdateSource
    );

    /**
     * Called when resolving a location failed.
     * Possibly called on a worker thread.
     */
    void onLocationFailure(
            final LocationQuerySource querySource,
            final Throwable t,
            final WidgetUpdateSource widgetUpdateSource
    );

}
