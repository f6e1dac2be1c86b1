/*
 * Payload-free singleton screen action, unlike the user-action widget promotion click object.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

internal data object ForecastWidgetPromotionOpen : ForecastScreenAction
