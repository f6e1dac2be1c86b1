/*
 * Holds an optional min and max UV index, with every field defaulting to null.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastForecastDailyForecastsInnerSummaryUvIndex(
    val min: Int? = null,
    val max: Int? = null,
) : Parcelable
