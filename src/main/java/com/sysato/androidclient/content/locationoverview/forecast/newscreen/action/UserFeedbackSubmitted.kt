/*
 * Singleton ForecastUserAction with no payload, emitted after the user submits feedback.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

data object UserFeedbackSubmitted : ForecastUserAction
