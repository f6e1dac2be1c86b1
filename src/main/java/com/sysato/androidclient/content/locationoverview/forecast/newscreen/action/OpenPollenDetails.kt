/*
 * Deprecated ForecastUserAction carrying the Favorite whose pollen details should open; every use
 * draws a compiler deprecation warning.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

import com.sysato.data.uimodel.Favorite

@Deprecated(message = "Remove when the old forecast screen is removed")
data class OpenPollenDetails(
    val favorite: Favorite,
) : ForecastUserAction
