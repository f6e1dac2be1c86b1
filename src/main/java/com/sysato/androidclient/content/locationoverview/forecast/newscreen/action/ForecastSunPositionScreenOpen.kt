/*
 * Screen action passing a nullable city code for sun position.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

internal data class ForecastSunPositionScreenOpen(
    val cityCode: String?
) : ForecastScreenAction
