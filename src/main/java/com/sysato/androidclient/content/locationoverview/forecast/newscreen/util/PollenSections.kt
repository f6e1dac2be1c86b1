/*
 * Selects the active forecasts or the saved forecasts from a Pollen, keeping forecast order.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.util

import com.sysato.data.uimodel.pollen.Pollen
import com.sysato.data.uimodel.pollen.PollenForecast

fun Pollen.getActivePollen(): List<PollenForecast> {
    // Active means some day has an index above 0; null counts as 0.
    return forecasts.filter { forecast -> forecast.daily.any { (it.pollenIndex ?: 0) > 0 } }
}

fun Pollen.getSavedPollen(savedPollenTypes: Set<String>): List<PollenForecast> {
    return forecasts.filter { savedPollenTypes.contains(it.pollenType) }
}
