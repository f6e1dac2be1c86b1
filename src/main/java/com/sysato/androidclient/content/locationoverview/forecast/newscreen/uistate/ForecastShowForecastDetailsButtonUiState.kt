package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

/**
 * The "show details" button below the daily list; one per list.
 */
data object ForecastShowForecastDetailsButtonUiState : ForecastListItemUiState("show_forecast_details")
