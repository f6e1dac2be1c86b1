package com.sysato.androidclient.widgets.locationaware

import android.location.Location
import com.sysato.androidclient.widgets.error.SearchResultException
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource
import com.sysato.data.uimodel.SearchLocation
import com.sysato.shared.location.LocationQuerySource

/**
 * Defines an interface for interaction with an widget instance which requires a location.
 */
interface LocationAwareWidgetInstance {
    /**
     * Start the current location widget update by fetching the city or the device location.
     *
     * @param [source] for history tracking.
     */
    fun startLocationSearch(source: WidgetUpdateSource)

    /**
     * Called when a device location is resolved; source says how it was queried.
     */
    fun onLocation(location: Location, source: LocationQuerySource, lastWidgetUpdateSource: WidgetUpdateSource)

    /**
     * Unlike the other callbacks, widgetUpdateSource may be null here.
     */
    fun onLocationFailure(source: LocationQuerySource, throwable: Throwable, widgetUpdateSource: WidgetUpdateSource?)

    /**
     * Outcome of a city search, paired with onSearchException for the failure path.
     */
    fun onSearchResult(searchResult: SearchLocation, widgetUpdateSource: WidgetUpdateSource)

    fun onSearchException(searchResultException: SearchResultException, widgetUpdateSource: WidgetUpdateSource)
}
