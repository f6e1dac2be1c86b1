/*
 * A closed set of widget failure kinds; only InvalidCityCode carries data: the code and whether
 * automatic location supplied it.
 */
package com.sysato.androidclient.widgets.general.error

sealed class WidgetError {
    data class InvalidCityCode(val cityCode: String, val isAutoLocation: Boolean) : WidgetError()
    object MissingLocationPermission : WidgetError()
    object LocationServicesDisabled : WidgetError()
    object LocationUpdateFailed : WidgetError()
    object NoFavourite : WidgetError()
    object NoConnection : WidgetError()
    object ServerError : WidgetError()
    object UnknownError : WidgetError()
}
