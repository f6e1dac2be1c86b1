/*
 * Forecast user action carrying an all-regions flag and an optional ski area item state, which may
 * be null.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.SkiAreaItemUiState

data class ForecastSkiAreaCardClicked(
    val allRegions: Boolean,
    val skiArea: SkiAreaItemUiState?,
) : ForecastUserAction
