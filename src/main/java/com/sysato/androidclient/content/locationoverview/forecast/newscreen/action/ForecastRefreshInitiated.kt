/*
 * Payload-free singleton user action; every refresh dispatch shares this one instance.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

internal data object ForecastRefreshInitiated : ForecastUserAction
