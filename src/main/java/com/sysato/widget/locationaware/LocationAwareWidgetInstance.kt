/*
 * Contract for one widget: startLocationSearch begins a lookup for an update source, and the three
 * callbacks receive its outcome as a Location, a failure with its throwable, or a Favorite.
 */
package com.sysato.widget.locationaware

import android.location.Location
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.location.LocationQuerySource

interface LocationAwareWidgetInstance {
    suspend fun startLocationSearch(source: WidgetUpdateSource)
    suspend fun onLocation(location: Location, source: LocationQuerySource, lastWidgetUpdateSource: WidgetUpdateSource)
    suspend fun onLocationFailure(source: LocationQuerySource, throwable: Throwable, widgetUpdateSource: WidgetUpdateSource)
    suspend fun onSearchResult(searchResult: Favorite, widgetUpdateSource: WidgetUpdateSource)
}
