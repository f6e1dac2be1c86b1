package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

import com.sysato.data.uimodel.Favorite

/**
 * Opens the pollen forecast of the favorite.
 */
internal data class ForecastPollenScreenOpen(
    val favorite: Favorite,
) : ForecastScreenAction
