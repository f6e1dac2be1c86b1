package com.sysato.androidclient.content.locationoverview.forecast.model

/**
 * Row with the detail button of the forecast list; adVisible shows the ad container below it.
 */
data class ForecastButtonModel(val adVisible: Boolean)
