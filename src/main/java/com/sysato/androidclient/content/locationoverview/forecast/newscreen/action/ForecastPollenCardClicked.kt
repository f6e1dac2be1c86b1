package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

/**
 * Tap on the pollen card or its button; the card sends it before its own card action.
 */
internal data object ForecastPollenCardClicked : ForecastUserAction
