/*
 * Payload-free singleton user action for a temperature unit button click.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

internal data object ForecastTemperatureUnitButtonClicked : ForecastUserAction
