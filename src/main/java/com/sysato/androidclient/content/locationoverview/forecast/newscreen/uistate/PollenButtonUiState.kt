/*
 * Immutable pollen button state; by default the button and text are hidden and not animated,
 * coloured, with severity 0 and no severity text.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

data class PollenButtonUiState(
    val isButtonVisible: Boolean = false,
    val isTextVisible: Boolean = false,
    val shouldAnimate: Boolean = false,
    val isColored: Boolean = true,
    val maxSeverity: Int = 0,
    val severityText: Int? = null,
)
