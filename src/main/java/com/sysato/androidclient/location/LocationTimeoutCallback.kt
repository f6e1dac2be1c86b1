package com.sysato.androidclient.location

import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource
import com.sysato.shared.location.LocationQuerySources

/**
 * Callback to inform about an occurring timeout for a location update request.
 *
 */
interface LocationTimeoutCallback {
    /**
     *  It is called when a location update call timeout reached. The error and location query
     *  source will be returned, so the app code can handle the error.
     *
     *  @param sources where location is queried from.
     *  @param throwable what error occurred.
     *  @param widgetUpdateSource what source of widget update is affected.
     */
    fun onLocationTimeout(
        sources: LocationQuerySources,
        throwable: Throwable,
        widgetUpdateSource: WidgetUpdateSource
    )
}
