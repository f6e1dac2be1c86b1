package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Navigate to the ski area at the given path.
 */
@StabilityInferred(parameters = 1)
data class OpenSkiArea(
    val path: String
) : ForecastUserAction
