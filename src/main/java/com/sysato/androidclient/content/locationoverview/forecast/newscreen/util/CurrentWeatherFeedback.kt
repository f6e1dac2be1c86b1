/*
 * Builds the parameters for current-weather user feedback from a favorite and the nowcast part of
 * an Ncast. It returns null when the favorite or the nowcast is missing.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.util

import com.sysato.androidclient.content.locationoverview.getBackgroundResourceId
import com.sysato.androidclient.content.locationoverview.userfeedback.model.CurrentWeatherFeedbackParams
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.weather.ncast.Ncast

/**
 * Create CurrentWeatherFeedbackParameters based on data given in a forecast
 */
fun buildCurrentWeatherFeedbackParameters(
    favorite: Favorite?,
    ncast: Ncast?,
): CurrentWeatherFeedbackParams? {
    val nowcastData = ncast?.nowcast
    return if (nowcastData != null && favorite != null) {
        val weatherState = nowcastData.weatherState
        // The same weatherState value fills two consecutive constructor arguments, and the
        // background resource is derived from the nowcast data.
        CurrentWeatherFeedbackParams(
            favorite,
            nowcastData.temperature,
            weatherState,
            weatherState,
            nowcastData.getBackgroundResourceId(),
            nowcastData.date,
            nowcastData.debug?.fingerprint,
        )
    } else null
}
