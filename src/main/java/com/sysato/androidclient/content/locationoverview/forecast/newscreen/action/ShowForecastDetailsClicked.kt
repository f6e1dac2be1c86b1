/*
 * Singleton ForecastUserAction with no payload, requesting that the forecast details be shown.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

data object ShowForecastDetailsClicked : ForecastUserAction
