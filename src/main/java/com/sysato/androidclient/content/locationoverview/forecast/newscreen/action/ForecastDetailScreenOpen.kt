package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

import com.sysato.shared.location.utils.LocationDetailTimestamp
import com.sysato.data.uimodel.Favorite

/**
 * Opens the forecast details of the favorite, scrolled to timestamp when one is given.
 */
internal data class ForecastDetailScreenOpen(
    val favorite: Favorite?,
    val timestamp: LocationDetailTimestamp?,
) : ForecastScreenAction
