/*
 * Maps failure causes onto the WidgetError cases the widget can show. WidgetData.toWidgetError
 * picks the DataFetchingError mapping when an error code is set, and the Throwable mapping
 * otherwise. Both mappings take the widget's city code and auto-location flag, so a missing city
 * can become NoFavourite and a not-found city can become InvalidCityCode. Cases with no mapping
 * fall back to UnknownError and are reported to the exception tracker.
 */
package com.sysato.widget.general.error

import com.sysato.data.error.InternetConnectionException
import com.sysato.data.error.NetworkException
import com.sysato.data.error.NotFoundApiException
import com.sysato.data.error.PowerSavingModeException
import com.sysato.data.error.ServerErrorApiException
import com.sysato.data.util.DataFetchingError
import com.sysato.location.exception.LocationPermissionException
import com.sysato.location.exception.NoLocationException
import com.sysato.location.legacy.exception.LocationPermissionMissingException
import com.sysato.location.legacy.exception.LocationServicesDisabledException
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.widget.error.WidgetException
import com.sysato.widget.general.WidgetData

fun DataFetchingError.toWidgetError(
    cityCode: String?,
    isAutoLocation: Boolean,
): WidgetError {
    return when {
        // A null city code is checked before the error kind, so even a 404 without a city gives
        // NoFavourite.
        cityCode == null -> WidgetError.NoFavourite
        // Only 404 and 410 count as an invalid city; any other code is reported and becomes
        // UnknownError.
        invalidCityCode() -> WidgetError.InvalidCityCode(
            cityCode = cityCode,
            isAutoLocation = isAutoLocation,
        )
        else -> {
            WeatherExceptionHandler.trackException(
                RuntimeException(
                    "There exists no WidgetError for DataFetchingError." + this.name
                )
            )
            WidgetError.UnknownError
        }
    }
}

private fun DataFetchingError.invalidCityCode(): Boolean {
    return this == DataFetchingError.ERROR_404
            || this == DataFetchingError.ERROR_410
}

fun Throwable.toWidgetError(
    cityCode: String?,
    isAutoLocation: Boolean,
): WidgetError {
    return when {
        // user location fetch failed
        this is LocationPermissionMissingException -> WidgetError.MissingLocationPermission
        this is LocationPermissionException -> WidgetError.MissingLocationPermission
        this is LocationServicesDisabledException -> WidgetError.LocationServicesDisabled
        this is NoLocationException -> WidgetError.LocationUpdateFailed

        this is NetworkException -> WidgetError.ServerUnreachable
        this is InternetConnectionException -> WidgetError.NoConnection
        this is PowerSavingModeException -> WidgetError.PowerSavingModeOn

        //user should add a city
        this is WidgetException.NoCityCodeException -> WidgetError.NoFavourite

        this is WidgetException.InvalidWidgetSettingsException -> WidgetError.UnknownError
        this is WidgetException.GenericWidgetException -> WidgetError.UnknownError
        this is ServerErrorApiException -> WidgetError.ServerError
        // This check comes before the null-city test, so a not-found error with no city gives
        // InvalidCityCode with an empty code rather than NoFavourite.
        this is NotFoundApiException -> WidgetError.InvalidCityCode(
            cityCode = cityCode ?: "",
            isAutoLocation = isAutoLocation,
        )

        //errors where the user has selected a city
        cityCode != null -> {
            // Only unmapped throwables with a city are tracked; without a city they fall through
            // to NoFavourite and are not reported.
            WeatherExceptionHandler.trackException(
                RuntimeException(
                    "There exists no WidgetError for ${this::class.java.canonicalName}",
                    this,
                )
            )
            WidgetError.UnknownError
        }

        else -> WidgetError.NoFavourite
    }
}

fun WidgetData.toWidgetError(
    cityCode: String?,
    isAutoLocation: Boolean,
): WidgetError {
    return when {
        // error is checked before throwable, so when both are set the data-fetching code decides
        // the result; when neither is set, error() throws IllegalStateException.
        error != null -> error.toWidgetError(
            cityCode = cityCode,
            isAutoLocation = isAutoLocation,
        )
        throwable != null -> throwable.toWidgetError(
            cityCode = cityCode,
            isAutoLocation = isAutoLocation,
        )
        else -> error("Invoked toWidgetError() on WidgetData that has no errors")
    }
}
