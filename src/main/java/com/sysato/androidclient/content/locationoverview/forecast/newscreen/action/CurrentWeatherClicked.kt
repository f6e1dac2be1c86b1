package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

/**
 * Tap on the current weather item.
 */
internal data object CurrentWeatherClicked : ForecastUserAction
