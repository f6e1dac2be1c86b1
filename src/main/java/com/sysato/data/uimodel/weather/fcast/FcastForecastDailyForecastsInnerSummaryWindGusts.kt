/*
 * Holds one gust value with its text, nested in the wind summary; both fields may be null.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastForecastDailyForecastsInnerSummaryWindGusts(
    val value: Int? = null,
    val text: String? = null,
) : Parcelable
