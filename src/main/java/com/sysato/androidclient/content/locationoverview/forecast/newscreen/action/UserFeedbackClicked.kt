/*
 * Singleton ForecastUserAction with no payload, emitted when the user-feedback entry is tapped.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

data object UserFeedbackClicked : ForecastUserAction
