package com.sysato.widget.general.error

/**
 * Each case picks its own message. Only InvalidCityCode carries data: the failing code and whether
 * it came from the automatic location.
 */
sealed class WidgetError {
    //user's location fetch failed
    object LocationServicesDisabled : WidgetError()
    object MissingLocationPermission : WidgetError()
    object LocationUpdateFailed : WidgetError()

    //user should add a city
    object NoFavourite : WidgetError()

    //city or area code couldn't be fetched
    data class InvalidCityCode(
        val cityCode: String,
        val isAutoLocation: Boolean,
    ) : WidgetError()

    //connection issues
    object NoConnection : WidgetError()

    //server couldn't be reached
    object ServerUnreachable : WidgetError()

    //server returned error status code
    object ServerError : WidgetError()

    //random error without further specialized messages
    object UnknownError : WidgetError()

    //random error that seems to be caused by power saving mode
    object PowerSavingModeOn : WidgetError()
}
