/*
 * Parcelable gust value and text nested inside the wind details, both optional.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastForecastDetailsInnerWindGusts(
    val value: Int? = null,
    val text: String? = null,
) : Parcelable
