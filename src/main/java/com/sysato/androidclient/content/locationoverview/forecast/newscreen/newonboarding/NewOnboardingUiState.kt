/*
 * Holds the flags that decide which onboarding sheets show, and every flag defaults to false.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.newonboarding

data class NewOnboardingUiState(
    val showLocationSheet: Boolean = false,
    val showPushSheet: Boolean = false,
    val showMinimisedSheet: Boolean = false,
    val shouldForegroundBackground: Boolean = false,
)
