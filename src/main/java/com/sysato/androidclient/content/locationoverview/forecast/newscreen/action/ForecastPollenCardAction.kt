package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

/**
 * Actions of the pollen card of the older forecast list (ForecastItemAdapter).
 */
sealed class ForecastPollenCardAction
