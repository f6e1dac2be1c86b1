package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

/**
 * One pollen entry; internal, so only this module can build or read it.
 */
internal data class PollenHighlightItemUiState(
    val severity: Int,
    val name: String,
)
