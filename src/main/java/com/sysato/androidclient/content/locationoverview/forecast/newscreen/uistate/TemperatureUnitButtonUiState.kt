/*
 * Temperature unit button state; by default the button and text are hidden and the unit is
 * Celsius.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

data class TemperatureUnitButtonUiState(
    val buttonVisible: Boolean = false,
    val currentUnitCelsius: Boolean = true,
    val textVisible: Boolean = false,
)
