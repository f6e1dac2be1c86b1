/*
 * A sealed base for every forecast list row, where each subclass builds its key from its own
 * content.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

sealed class ForecastListItemUiState(
    val key: String,
)
