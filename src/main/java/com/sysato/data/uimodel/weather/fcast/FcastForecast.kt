/*
 * Holds one forecast response as a parcelable value with optional debug data, location, daily
 * forecasts and detail entries, each defaulting to null.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import com.sysato.data.uimodel.weather.Debug
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastForecast(
    val debug: Debug? = null,
    val location: FcastForecastLocation? = null,
    val dailyForecasts: List<FcastForecastDailyForecastsInner>? = null,
    val details: List<FcastForecastDetailsInner>? = null
) : Parcelable
