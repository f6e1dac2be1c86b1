package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

/**
 * One pollen entry of the pollen card: its severity today and its name.
 */
data class PollenHighlightItemUiState(
    val severity: Int,
    val name: String,
)
