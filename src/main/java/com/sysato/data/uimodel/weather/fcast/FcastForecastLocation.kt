/*
 * Parcelable forecast location pairing optional nested coordinates with an optional timezone
 * string.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastForecastLocation(
    val coordinates: FcastForecastLocationCoordinates? = null,
    val timezone: String? = null,
) : Parcelable
