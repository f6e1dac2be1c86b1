/*
 * Nullable precipitation values that can be passed between Android components as a Parcelable.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * As a data class, it compares and copies all four fields by value.
 */
@Parcelize
data class FcastForecastDetailsInnerPrec(
    val sum: Float? = null,
    val rain: Float? = null,
    val snow: Float? = null,
    val probability: Float? = null
) : Parcelable
