/*
 * User action for a ski-area item click; handlers must accept a null item.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.SkiAreaItemUiState

internal data class ForecastSkiAreaItemClicked(
    val skiArea: SkiAreaItemUiState?,
) : ForecastUserAction
