/*
 * Holds optional sum, rain, snow and probability floats, each defaulting to null; @Parcelize
 * generates the Parcelable code.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastDailyForecastsSpacesInnerPrec(
    val sum: Float? = null,
    val rain: Float? = null,
    val snow: Float? = null,
    val probability: Float? = null,
) : Parcelable
