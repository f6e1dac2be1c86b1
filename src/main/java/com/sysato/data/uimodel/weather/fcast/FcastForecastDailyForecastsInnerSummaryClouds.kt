/*
 * Carries nullable min, max and avg integers, all null by default, and @Parcelize makes it
 * Parcelable.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastForecastDailyForecastsInnerSummaryClouds(
    val min: Int? = null,
    val max: Int? = null,
    val avg: Int? = null
) : Parcelable
