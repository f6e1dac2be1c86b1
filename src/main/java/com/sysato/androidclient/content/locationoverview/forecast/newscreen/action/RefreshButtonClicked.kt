/*
 * Refresh request action whose favorite is nullable, so the handler must also cope with no
 * Favorite.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

import com.sysato.data.uimodel.Favorite

data class RefreshButtonClicked(
    val favorite: Favorite?,
) : ForecastUserAction
