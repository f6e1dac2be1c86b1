/*
 * Wraps the tapped NcastInfoItemsCollection entry so the ForecastUserAction handler receives
 * exactly which info item was chosen.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection

data class InfoItemClicked(
    val infoItem: NcastInfoItemsCollection,
) : ForecastUserAction
