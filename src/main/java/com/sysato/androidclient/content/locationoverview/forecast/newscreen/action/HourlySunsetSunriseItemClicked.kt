/*
 * Singleton ForecastUserAction with no payload, emitted for a tap on the hourly sunset or sunrise
 * item.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

data object HourlySunsetSunriseItemClicked : ForecastUserAction
