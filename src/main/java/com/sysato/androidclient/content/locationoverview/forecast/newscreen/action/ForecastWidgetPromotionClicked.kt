/*
 * Payload-free singleton user action, separate from the widget promotion screen action.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

internal data object ForecastWidgetPromotionClicked : ForecastUserAction
