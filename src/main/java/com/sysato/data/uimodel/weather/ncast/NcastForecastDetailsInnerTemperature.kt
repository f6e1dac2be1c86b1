/*
 * Parcelable wrapper holding only an optional average temperature, null by default.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NcastForecastDetailsInnerTemperature(
    val avg: Int? = null,
) : Parcelable
