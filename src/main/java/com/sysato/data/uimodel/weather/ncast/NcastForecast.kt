/*
 * Pairs optional daily forecast and detail lists in one Parcelable value; null differs from empty.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NcastForecast(
    val dailyForecasts: List<NcastForecastDailyForecastsInner>? = null,
    val details: List<NcastForecastDetailsInner>? = null
) : Parcelable
