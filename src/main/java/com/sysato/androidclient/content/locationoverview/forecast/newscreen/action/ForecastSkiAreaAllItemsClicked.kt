/*
 * Payload-free singleton user action; the click carries no item selection.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

internal data object ForecastSkiAreaAllItemsClicked : ForecastUserAction
