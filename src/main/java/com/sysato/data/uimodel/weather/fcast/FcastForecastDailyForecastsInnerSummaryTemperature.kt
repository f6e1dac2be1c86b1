/*
 * Holds an optional min and max temperature, parcelable through Parcelize; both default to null.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastForecastDailyForecastsInnerSummaryTemperature(
    val min: Int? = null,
    val max: Int? = null,
) : Parcelable
