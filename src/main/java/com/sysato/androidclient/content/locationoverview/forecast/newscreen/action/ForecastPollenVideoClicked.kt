package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

/**
 * Tap on the video of the pollen card.
 */
internal data object ForecastPollenVideoClicked : ForecastUserAction
