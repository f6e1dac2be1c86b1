/*
 * Nullable weather description strings that can be parcelled, with every field defaulting to null.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * As a data class, equality compares all four strings.
 */
@Parcelize
data class FcastForecastDetailsInnerWeather(
    val state: String? = null,
    val text: String? = null,
    val icon: String? = null,
    val iconUrl: String? = null
) : Parcelable
