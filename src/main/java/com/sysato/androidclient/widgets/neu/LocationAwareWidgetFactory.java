/*
 * Declares the callbacks a widget factory gets for location fixes and failures, search results and
 * errors, permission decisions and location provider changes. WidgetInventory keeps a list of such
 * factories and forwards location, search and favorites events to each of them. Most callbacks
 * carry the WidgetUpdateSource of the update that started the query.
 */
package com.sysato.androidclient.widgets.neu;

import android.location.Location;

import androidx.annotation.NonNull;

import com.sysato.androidclient.webservices.model.SearchResult;
import com.sysato.androidclient.widgets.error.SearchResultException;
import com.sysato.data.database.appdatabase.updateentry.model.LocationQuerySource;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;

/**
 * All {@link WidgetFactory} instances that implement this are provided with location and search results.
 */
public interface LocationAwareWidgetFactory extends WidgetFactory {

    void onLocationFailure(LocationQuerySource source, Throwable throwable, WidgetUpdateSource widgetUpdateSource);

    void onLocation(@NonNull Location location, LocationQuerySource source, WidgetUpdateSource lastWidgetUpdateSource);

    void onSearchResult(@NonNull SearchResult searchResult, WidgetUpdateSource widgetUpdateSource);

    void onSearchException(SearchResultException exception, WidgetUpdateSource widgetUpdateSource);

    void onPermissionGranted();

    void onPermissionDenied();

    void onLocationProviderChanged();
}
