/*
 * Decides whether the temperature unit button shows and whether it carries introduction text,
 * based on the user's US setting, the locale and the view count.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.util

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.TemperatureUnitButtonUiState

fun getTemperatureUnitButtonText(
    userUS: Boolean,
    localeUS: Boolean,
    seenCount: Int,
    celsius: Boolean
): TemperatureUnitButtonUiState {
    val showButton: Boolean
    val showIntroductionText = seenCount == DISPLAY_LIMIT_FULL && !userUS && localeUS

    if (showIntroductionText) {
        showButton = true
    } else {
        // Example: for a non-US user in a US locale, a count of 0 shows the intro, 1 or 2 shows
        // the plain button, and 3 or more hides it.
        if (seenCount > DISPLAY_LIMIT_SHORT || userUS || !localeUS) {
            showButton = false
        } else {
            showButton = true
        }
    }
    
    return TemperatureUnitButtonUiState(showButton, celsius, showIntroductionText)
}

private const val DISPLAY_LIMIT_FULL = 0
private const val DISPLAY_LIMIT_SHORT = 2
