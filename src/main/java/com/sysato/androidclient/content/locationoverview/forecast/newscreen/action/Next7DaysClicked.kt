/*
 * Singleton ForecastUserAction with no payload, emitted when the next-seven-days control is
 * tapped.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

data object Next7DaysClicked : ForecastUserAction
