package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection

/**
 * Opens the screen an info item links to.
 */
internal data class ForecastInfoItemScreenOpen(
    val infoItem: NcastInfoItemsCollection,
) : ForecastScreenAction
