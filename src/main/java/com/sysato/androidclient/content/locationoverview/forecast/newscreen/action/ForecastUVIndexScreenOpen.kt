package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

/**
 * @param adFree tells if the app has subscription
 * @param language defines a language to be localized
 * @param cityCode is the city code of the location
 * @param uvParameter is the parameter value for the uv index request
 * @param uvIndexUrl is a url to load the uv index
 */
internal data class ForecastUVIndexScreenOpen(
    val adFree: Boolean,
    val language: String,
    val cityCode: String?,
    val uvParameter: String?,
    val uvIndexUrl: String?,
) : ForecastScreenAction
