/*
 * Declares the per-widget side of location handling, reached through
 * WidgetInstance.getLocationAwareInstance rather than by inheritance. A widget starts a query with
 * startLocationSearch, passing a Context, the triggering WidgetUpdateSource and
 * CustomLocationSettings. It later receives the fix or failure, and the search result or
 * exception, through the matching callbacks. Permission, provider and availability changes arrive
 * the same way.
 */
package com.sysato.androidclient.widgets.neu;

import android.content.Context;
import android.location.Location;

import com.sysato.androidclient.location.CustomLocationSettings;
import com.sysato.androidclient.webservices.model.SearchResult;
import com.sysato.androidclient.widgets.error.SearchResultException;
import com.sysato.data.database.appdatabase.updateentry.model.LocationQuerySource;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;

/**
 * All {@link WidgetInstance} instances that implement this are provided with location and search results
 */
public interface LocationAwareWidgetInstance {


    void onLocationFailure(LocationQuerySource source, Throwable throwable, WidgetUpdateSource widgetUpdateSource);

    void onLocation(Location location, LocationQuerySource source, WidgetUpdateSource lastWidgetUpdateSource);

    void onSearchResult(SearchResult result, WidgetUpdateSource widgetUpdateSource);

    void onSearchException(SearchResultException e, WidgetUpdateSource widgetUpdateSource);

    void startLocationSearch(Context context, WidgetUpdateSource source, CustomLocationSettings customLocationSettings);

    void onPermissionGranted();

    void onPermissionDenied();

    void onLocationProviderChanged();

    void isLocationAvailable(boolean isLocationAvailable);
}
