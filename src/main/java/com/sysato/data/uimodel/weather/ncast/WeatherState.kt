/*
 * Parcelable weather condition with nullable codes and icon URL; description and night flag are
 * required.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeatherState(
    val code: Int?,
    val codeAggregated: Int?,
    val description: String,
    val iconUrl: String?,
    val isNight: Boolean
) : Parcelable
