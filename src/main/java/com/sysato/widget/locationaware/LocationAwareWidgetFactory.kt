/*
 * Extends WidgetFactory with suspend callbacks for a location fix, a failed location query and a
 * search result, each carrying the widget update source involved.
 */
package com.sysato.widget.locationaware

import android.location.Location
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.location.LocationQuerySource
import com.sysato.widget.base.WidgetFactory

interface LocationAwareWidgetFactory : WidgetFactory {
    suspend fun onLocation(location: Location, source: LocationQuerySource, lastWidgetUpdateSource: WidgetUpdateSource)
    suspend fun onLocationFailure(source: LocationQuerySource, throwable: Throwable, widgetUpdateSource: WidgetUpdateSource)
    suspend fun onSearchResult(searchResult: Favorite, widgetUpdateSource: WidgetUpdateSource)
}
