/*
 * Carries nullable float sum, rain, snow and probability, all null by default, and @Parcelize
 * makes it Parcelable.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastForecastDailyForecastsInnerSummaryPrec(
    val sum: Float? = null,
    val rain: Float? = null,
    val snow: Float? = null,
    val probability: Float? = null
) : Parcelable
