/*
 * Sealed base type for events of the current-weather feedback screen.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.uistate

sealed class CurrentWeatherFeedbackEvent
