/*
 * Maps the failures behind a widget load to a WidgetError. WidgetData.toWidgetError tries its
 * DataFetchingError first and then its Throwable. Each mapping falls back to NoFavourite on a null
 * city code, and any case with no matching kind is reported to the exception tracker before
 * UnknownError is returned.
 */
package com.sysato.androidclient.widgets.general.error

import com.sysato.androidclient.location.exception.LocationPermissionMissingException
import com.sysato.androidclient.location.exception.LocationServicesDisabledException
import com.sysato.androidclient.widgets.error.WidgetException
import com.sysato.androidclient.widgets.general.WidgetData
import com.sysato.data.error.InternetConnectionException
import com.sysato.data.error.NetworkException
import com.sysato.data.error.NotFoundApiException
import com.sysato.data.error.ServerErrorApiException
import com.sysato.data.util.DataFetchingError
import com.sysato.location.exception.LocationPermissionException
import com.sysato.location.exception.NoLocationException
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

fun DataFetchingError.toWidgetError(cityCode: String?, isAutoLocation: Boolean): WidgetError {
    return when {
        // A missing city code beats the error kind, so even a 404 gives NoFavourite when cityCode
        // is null.
        cityCode == null -> WidgetError.NoFavourite
        invalidCityCode() -> WidgetError.InvalidCityCode(cityCode, isAutoLocation)
        else -> {
            // Every other enum value is reported by name, so an unmapped status shows up as a
            // report plus UnknownError.
            WeatherExceptionHandler.trackException(RuntimeException("There exists no WidgetError for DataFetchingError.$name"))
            WidgetError.UnknownError
        }
    }
}

/**
 * Both 404 and 410 count as a bad city code; every other status falls through to UnknownError.
 */
private fun DataFetchingError.invalidCityCode() =
    this == DataFetchingError.ERROR_404 || this == DataFetchingError.ERROR_410

fun Throwable.toWidgetError(cityCode: String?, isAutoLocation: Boolean): WidgetError {
    // Branches are checked top to bottom and ignore cityCode, so a type matching an earlier branch
    // takes that branch's result.
    return when (this) {
        is LocationPermissionMissingException -> WidgetError.MissingLocationPermission
        is LocationPermissionException -> WidgetError.MissingLocationPermission
        is LocationServicesDisabledException -> WidgetError.LocationServicesDisabled
        is NoLocationException -> WidgetError.LocationUpdateFailed
        is NetworkException -> WidgetError.NoConnection
        is InternetConnectionException -> WidgetError.NoConnection
        is WidgetException.NoCityCodeException -> WidgetError.NoFavourite
        is WidgetException.InvalidWidgetSettingsException -> WidgetError.UnknownError
        is WidgetException.GenericWidgetException -> WidgetError.UnknownError
        is ServerErrorApiException -> WidgetError.ServerError
        else -> when {
            // Only throwables matched by no branch above reach this point; here a null city code
            // turns even NotFoundApiException into NoFavourite.
            cityCode == null -> WidgetError.NoFavourite
            this is NotFoundApiException -> WidgetError.InvalidCityCode(cityCode, isAutoLocation)
            else -> {
                // The throwable is passed as the cause, so the tracked report keeps its stack
                // trace.
                WeatherExceptionHandler.trackException(
                    RuntimeException(
                        "There exists no WidgetError for ${this::class.java.canonicalName}",
                        this,
                    ),
                )
                WidgetError.UnknownError
            }
        }
    }
}

fun WidgetData.toWidgetError(cityCode: String?, isAutoLocation: Boolean): WidgetError {
    return when {
        // When both are set, the DataFetchingError wins over the throwable.
        error != null -> {
            error.toWidgetError(cityCode, isAutoLocation)
        }
        throwable != null -> {
            throwable.toWidgetError(cityCode, isAutoLocation)
        }
        else -> {
            // Precondition: callers must only call this on data that carries an error or a
            // throwable.
            throw IllegalStateException("Invoked toWidgetError() on WidgetData that has no errors")
        }
    }
}
