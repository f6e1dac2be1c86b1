package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

/**
 * Opens the ski area page at path; without a path the ski areas overview opens.
 */
internal data class ForecastSkiAreaOpen(
    val path: String?,
    val parameters: HashMap<String, Any>? = null,
) : ForecastScreenAction
