/*
 * Groups wind data: unit, direction and text strings, integer average, range and degree, nested
 * gust data and a significance flag, all nullable and defaulting to null.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastForecastDailyForecastsInnerSummaryWind(
    val unit: String? = null,
    val direction: String? = null,
    val text: String? = null,
    val avg: Int? = null,
    val min: Int? = null,
    val max: Int? = null,
    val degree: Int? = null,
    val gusts: FcastForecastDailyForecastsInnerSummaryWindGusts? = null,
    val significantWind: Boolean? = null,
) : Parcelable
