/*
 * UV index state; by default it is hidden, not sunny and not after sunset, with state
 * TODAY_NOT_SUNNY.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

data class UVIndexUiState(
    val visible: Boolean = false,
    val sunny: Boolean = false,
    val afterSunset: Boolean = false,
    val state: UVIndexState = UVIndexState.TODAY_NOT_SUNNY
)
