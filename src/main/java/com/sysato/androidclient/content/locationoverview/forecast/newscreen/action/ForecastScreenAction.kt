package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

/**
 * *** External Actions – Actions that will trigger navigation / intents ***
 */
internal sealed interface ForecastScreenAction
