/*
 * Holds optional minimum, maximum and average pressure as integers; every field defaults to null.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NcastDailyForecastsSpacesInnerPressure(
    val min: Int? = null,
    val max: Int? = null,
    val avg: Int? = null
) : Parcelable
