/*
 * Parcelable wind-gust reading with an optional numeric value and text form, both null by default.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NcastForecastDailyForecastsInnerSummaryWindGusts(
    val value: Int? = null,
    val text: String? = null,
) : Parcelable
