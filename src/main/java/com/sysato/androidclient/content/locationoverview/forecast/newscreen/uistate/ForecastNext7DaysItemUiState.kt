package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

/**
 * The "next 7 days" link below the current weather; one per list.
 */
data object ForecastNext7DaysItemUiState : ForecastListItemUiState("next_7_days")
