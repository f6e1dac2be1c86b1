/*
 * Parcelable holder for an optional coordinate set and timezone string, both null by default.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NcastLocation(
    val coordinates: FcastForecastLocationCoordinates? = null,

    val timezone: String? = null
) : Parcelable
