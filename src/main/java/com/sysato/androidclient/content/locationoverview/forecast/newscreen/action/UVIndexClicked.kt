/*
 * UV index tap action whose afterSunset flag is passed through for the handler to branch on.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

data class UVIndexClicked(
    val afterSunset: Boolean,
) : ForecastUserAction
