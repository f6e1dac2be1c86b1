/*
 * Parcelable coordinates nested in the forecast location: double latitude and longitude, integer
 * elevation, all nullable.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastForecastLocationCoordinates(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val elevation: Int? = null,
) : Parcelable
