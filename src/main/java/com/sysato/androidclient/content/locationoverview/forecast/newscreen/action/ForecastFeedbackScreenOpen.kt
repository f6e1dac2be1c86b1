package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

import com.sysato.androidclient.content.locationoverview.userfeedback.model.CurrentWeatherFeedbackParams

/**
 * Opens the current weather feedback screen for a result.
 */
internal data class ForecastFeedbackScreenOpen(
    val params: CurrentWeatherFeedbackParams,
) : ForecastScreenAction
