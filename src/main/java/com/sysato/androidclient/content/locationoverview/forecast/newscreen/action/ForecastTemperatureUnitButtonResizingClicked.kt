/*
 * Payload-free singleton user action, distinct from the plain temperature unit click.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

internal data object ForecastTemperatureUnitButtonResizingClicked : ForecastUserAction
