/*
 * Declares the app-wide entry points for widget events: app start and app update, unit changes,
 * update triggers, location results or failures, search results and orphan cleanup. Each entry
 * point is a suspend call, and most carry the WidgetUpdateSource that caused them.
 */
package com.sysato.widget

import android.location.Location
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.location.LocationQuerySource

interface WidgetInventory {
    suspend fun deleteOrphans()
    suspend fun onAppStart()

    suspend fun onAppUpdate()

    suspend fun onTemperatureUnitChanged()

    suspend fun onWindUnitChanged()

    suspend fun onUpdate(source: WidgetUpdateSource)

    suspend fun onLocation(location: Location, source: LocationQuerySource, lastWidgetUpdateSource: WidgetUpdateSource)

    suspend fun onLocationFailure(source: LocationQuerySource, throwable: Throwable, widgetUpdateSource: WidgetUpdateSource)

    suspend fun onSearchResult(searchResult: Favorite, widgetUpdateSource: WidgetUpdateSource)
}
