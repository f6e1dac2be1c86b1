/*
 * Ski area button state, hidden with a null path by default; DISTANCE_RANGE is a shared Float
 * constant of 5.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

data class SkiAreaButtonUiState(
    val isVisible: Boolean = false,
    val path: String? = null,
) {
    companion object {
        const val DISTANCE_RANGE = 5f
    }
}
