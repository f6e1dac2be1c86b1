package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

/**
 * Tap on the pollen button of the current weather item.
 */
internal data object ForecastPollenButtonClicked : ForecastUserAction
