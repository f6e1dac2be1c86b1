/*
 * Immutable UI state for a location detail diagram: a detail type, three scroll positions and
 * three optional weather data models.
 */
package com.sysato.androidclient.content.locationdetail.list.uistate

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast

/**
 * Only locationDetailType must be passed; scroll positions default to 0 and data models to null.
 */
data class LocationDetailDiagramState(
    val locationDetailType: LocationDetailType?,
    val scrollToPosition48Hours: Int = 0,
    val scrollToPosition7Days: Int = 0,
    val scrollToPosition16Days: Int = 0,
    val forecast: Forecast? = null,
    val fcast: Fcast? = null,
    val ncast: Ncast? = null,
)
