package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

/**
 * *** Internal Actions – Actions from user interactions or content recalculation ***
 */
sealed interface ForecastUserAction
