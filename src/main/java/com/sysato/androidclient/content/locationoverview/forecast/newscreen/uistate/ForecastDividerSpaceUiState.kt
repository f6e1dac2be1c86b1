/*
 * A spacer row whose key includes its category, for example "divider_space_daily".
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

data class ForecastDividerSpaceUiState(
    val category: String,
) : ForecastListItemUiState(key = "divider_space_$category")
